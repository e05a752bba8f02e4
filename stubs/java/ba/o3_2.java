package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: the upload manager's
 * service helper part.
 */
public final class o3_2 extends t3_2.Part {
    public o3_2(t3_2 manager) {
        super(manager);
    }
}
