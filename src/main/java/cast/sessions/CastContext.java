package cast.sessions;

import android.content.Context;

/** The cast context under the revamped player's names (see b_2, which also answers to them). */
public class CastContext extends b_2 {
    protected CastContext(com.google.android.gms.cast.framework.CastContext real) {
        super(real);
    }

    public static CastContext getSharedInstance(Context context) {
        // The shared context may be null; b_2's methods then report no devices.
        return new CastContext(shared(context));
    }
}
