/*
 * Builds transport runtime log tags and writes formatted warnings under them.
 */
package support;

import android.util.Log;

// Log helpers of the transport runtime.
public final class LogHelper {
    public static String tag(String tag) {
        return "TRuntime." + tag;
    }

    public static void warn(String tag, String format, Object arg) {
        String t = tag(tag);
        // The format string is only expanded when WARN is loggable for the prefixed tag.
        if (Log.isLoggable(t, Log.WARN)) {
            Log.w(t, String.format(format, arg));
        }
    }

    private LogHelper() {
    }
}
