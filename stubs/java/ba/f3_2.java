package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: the upload controller;
 * O the time of the first run.
 */
public final class f3_2 extends t3_2.Part {
    public final z0_2 O = new z0_2();

    public f3_2(t3_2 manager) {
        super(manager);
    }
}
