package cast.sessions;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;

/**
 * The cast context under its short name: d(context) the shared context, c() its session manager,
 * b() the cast state, a(listener) adds a cast-state listener (also under the library's names
 * getSessionManager, getCastState, addCastStateListener, as the TV player reads them). It hands on to the library's
 * CastContext; where that cannot be had (no Google Play services, as on this machine) there are no
 * cast devices: the state stays NO_DEVICES_AVAILABLE and there is never a session to end.
 */
public class b_2 {
    public final CastContext a;

    protected b_2(CastContext real) {
        this.a = real;
    }

    protected static CastContext shared(Context context) {
        try {
            return CastContext.getSharedInstance(context);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static b_2 d(Context context) {
        // A new wrapper on each call, around the library's shared context.
        return new b_2(shared(context));
    }

    public final Sessions c() {
        // Sessions reads a on each call, so it follows this wrapper's context.
        return new Sessions(this);
    }

    public final int b() {
        return a != null ? a.getCastState() : CastState.NO_DEVICES_AVAILABLE;
    }

    public final void a(CastStateListener listener) {
        // Without a context the listener is dropped and never called.
        if (a != null) {
            a.addCastStateListener(listener);
        }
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

    /** The session manager: b(stopCasting) / endCurrentSession end the current session, if any. */
    public static final class Sessions {
        private final b_2 context;

        Sessions(b_2 context) {
            this.context = context;
        }

        public void b(boolean stopCasting) {
            // Without a context there is no session, so this does nothing.
            if (context.a != null) {
                context.a.getSessionManager().endCurrentSession(stopCasting);
            }
        }

        public void endCurrentSession(boolean stopCasting) {
            b(stopCasting);
        }
    }
}
