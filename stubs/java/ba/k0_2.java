package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: the measured app's info.
 * M() is the app id (its package name); W a stored value whose change O() reacts to.
 */
public abstract class k0_2 extends x0_2 {
    public String W;

    public k0_2(j1_2 runtime) {
        super(runtime);
    }

    public final String M() {
        return H.context.getPackageName();
    }

    public abstract void O();
}
