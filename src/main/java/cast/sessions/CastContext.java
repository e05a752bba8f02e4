package cast.sessions;

import android.content.Context;

import com.google.android.gms.cast.framework.CastStateListener;

/** The cast context under the revamped player's names (see b_2). */
public class CastContext extends b_2 {
    protected CastContext(com.google.android.gms.cast.framework.CastContext real) {
        super(real);
    }

    public static CastContext getSharedInstance(Context context) {
        return new CastContext(shared(context));
    }

    public final Sessions getSessionManager() {
        return c();
    }

    public final int getCastState() {
        return b();
    }

    public final void addCastStateListener(CastStateListener listener) {
        a(listener);
    }
}
