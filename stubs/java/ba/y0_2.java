package ba;

import android.content.SharedPreferences;
import android.util.SparseArray;

/**
 * Stand-in for a bundled library internal that the app does not reach: the measurement client's
 * stored preferences. N() the preferences file, O() the registered trigger timestamps by source,
 * Y the stored session id, J(now) whether the session has expired, P() the stored DMA consent,
 * Q() the consent settings.
 */
public abstract class y0_2 extends x0_2 {
    public final z0_2 Y = new z0_2();
    private final SparseArray<Long> registered = new SparseArray<>();

    public y0_2(j1_2 runtime) {
        super(runtime);
    }

    public final SharedPreferences N() {
        return H.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    }

    public final SparseArray<Long> O() {
        return registered;
    }

    public abstract boolean J(long now);

    public abstract p_2 P();

    public abstract Consent Q();

    /** Consent settings: q() is whether analytics storage is granted. */
    public interface Consent {
        boolean q();
    }
}
