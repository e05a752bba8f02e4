package l6;

/** The Player interface under its short name: g is setPlayWhenReady. */
public interface d2_2 {
    /**
     * VideoPlayer and j0_2 implement this by forwarding to setPlayWhenReady.
     */
    void g(boolean playWhenReady);
}
