package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: a trigger URI to register:
 * G the URI, H its timestamp, I the source it belongs to.
 */
public final class n3_2 {
    public final String G;
    public final long H;
    public final int I;

    public n3_2(String uri, long timestamp, int source) {
        this.G = uri;
        this.H = timestamp;
        this.I = source;
    }
}
