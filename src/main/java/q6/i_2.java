package q6;

/** The cast player's session-availability listener: a() a cast session became available, b() it went away. */
public interface i_2 {
    /**
     * Neither callback carries the session, so implementers learn only that something changed.
     */
    void a();

    void b();
}
