package l6;

/** The player as the player screen hands it out (the same object as j0_2). */
public interface x_2 extends e_2, d2_2 {
}
