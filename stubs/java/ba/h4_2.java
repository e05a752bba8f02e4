package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: the upload manager's
 * broadcast receiver part.
 */
public final class h4_2 extends t3_2.Part {
    public h4_2(t3_2 manager) {
        super(manager);
    }
}
