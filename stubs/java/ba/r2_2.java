package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: the upload manager's
 * start tracker part.
 */
public final class r2_2 extends t3_2.Part {
    public r2_2(t3_2 manager) {
        super(manager);
    }
}
