package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: a shrunk task that does job
 * kind for owner. The job belongs to library code outside the app; nothing here runs it.
 */
public final class f_2 {
    public final Object a;
    public final int b;

    public f_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
