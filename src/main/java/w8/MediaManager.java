package w8;

/**
 * The session's media control; the Cast session releases it when it connects again so a fresh
 * one is made for the new connection.
 */
public class MediaManager {
    public boolean released;

    public void release() {
        // Only marks this instance released; calling it again has no further effect.
        released = true;
    }
}
