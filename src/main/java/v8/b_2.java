package v8;

import android.content.Context;

/** The cast context under the player callbacks' short name (see cast.sessions.b_2); also the revamped player's CastContext. */
public class b_2 extends cast.sessions.CastContext {
    protected b_2(com.google.android.gms.cast.framework.CastContext real) {
        super(real);
    }

    public static b_2 d(Context context) {
        // A new wrapper on every call, around the context shared(context) returns.
        return new b_2(shared(context));
    }
}
