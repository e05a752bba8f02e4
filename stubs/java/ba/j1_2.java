package ba;

import android.content.Context;

/**
 * Stand-in for a bundled library internal that the app does not reach: the measurement service's
 * runtime under its short name, which its components are built with. It holds the shared parts:
 * O the logger, R the utilities, V the trigger manager, and the parts the components read through
 * a0_2. d, e and f check that a part exists and has been initialized before use.
 */
public class j1_2 {
    public Context context;
    public o0_2 O;
    public g4_2 R;
    public d2_2 V;
    public k0_2 appInfo;
    public e_2 config;
    public y0_2 preferences;
    public w2_2 service;
    public n0.j_2 sessions;

    private static void check(x0_2 component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        component.C();
    }

    public static void d(x0_2 component) {
        check(component);
    }

    public static void e(x0_2 component) {
        check(component);
    }

    public static void f(x0_2 component) {
        check(component);
    }
}
