package g9;

import android.util.Log;

/** Play Core's logger under its shrunk name: messages go to logcat under "PlayCore" with the tag. */
public final class q_2 {
    public final String tag;
    public final int kind;

    public q_2(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }

    /**
     * A format and args mismatch throws, but only when INFO logging is enabled for PlayCore.
     */
    public final void a(String format, Object... args) {
        // Checks the shared PlayCore tag, not tag, so one logcat setting governs every logger.
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", tag + " : " + String.format(format, args));
        }
    }
}
