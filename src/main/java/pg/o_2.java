package pg;

/** A mutable int cell (the episode number the detail screen hands to its play listener). */
public class o_2 {
    public int G;

    public o_2() {
    }

    @Override
    public String toString() {
        // Prints the number alone; an unset cell prints 0.
        return String.valueOf(G);
    }
}
