package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: the connection to the
 * measurement service; I the client it reports to.
 */
public final class c3_2 {
    public final w2_2 I;

    public c3_2(w2_2 client) {
        this.I = client;
    }
}
