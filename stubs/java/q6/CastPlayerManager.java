package q6;

/** Stand-in for ExoPlayer's cast player under the revamped player's name (see e_2). */
public class CastPlayerManager extends e_2 {
    public CastPlayerManager(cast.sessions.b_2 context) {
        super(context);
    }
}
