package ba;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stand-in for a bundled library internal that the app does not reach: the measurement client's
 * trigger manager. b0() is the queue of trigger URIs waiting to be registered, P marks a
 * registration in flight, Q the retry delay in seconds, R the retry timer, T whether the last
 * failure came from running in the background, K the event interceptor. g0() starts the next
 * registration with the platform, which is library work outside the app.
 */
public abstract class d2_2 extends a0_2 {
    public a3.l_2 K;
    public boolean P;
    public int Q = 1;
    public h2_2 R;
    public boolean T;
    private final Queue<n3_2> triggers = new ArrayDeque<>();

    public d2_2(j1_2 runtime) {
        super(runtime);
    }

    public final w2_2 H() {
        return H.service;
    }

    public final n0.j_2 I() {
        return H.sessions;
    }

    public final void J() {
        C();
    }

    public final Queue<n3_2> b0() {
        return triggers;
    }

    public abstract void g0();

    /** Stores whether measurement is enabled (null clears the stored setting). */
    public final void T(Boolean enabled, boolean fromApi) {
        C();
        g().U.d("Setting app measurement enabled (FE)", enabled);
        android.content.SharedPreferences.Editor editor = z().N().edit();
        if (enabled == null) {
            editor.remove("measurement_enabled");
        } else {
            editor.putBoolean("measurement_enabled", enabled);
        }
        editor.apply();
    }
}
