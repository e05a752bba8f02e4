package cast.sessions;

import com.google.android.gms.cast.internal.Logger;

/**
 * Stand-in for a bundled library internal that the app does not reach: the Cast library's logger
 * as the session classes call it (error and a log a failure with a format and its arguments).
 */
public final class CastLogger extends Logger {
    public CastLogger(String tag) {
        super(tag);
    }

    public final void error(Throwable t, String format, Object... args) {
        e(t, format, args);
    }

    public final void a(Throwable t, String format, Object... args) {
        e(t, format, args);
    }
}
