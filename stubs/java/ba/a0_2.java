package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: a measurement component
 * reading the runtime's shared parts: D() the app info, g() the logger, x() the config, z() the
 * stored preferences.
 */
public abstract class a0_2 extends x0_2 {

    public a0_2(j1_2 runtime) {
        super(runtime);
    }

    public final k0_2 D() {
        return H.appInfo;
    }

    public final o0_2 g() {
        return H.O;
    }

    public final e_2 x() {
        return H.config;
    }

    public final y0_2 z() {
        return H.preferences;
    }
}
