/*
 * Writes measurement messages to the Android log under the tag Measurement, at verbose, warning or
 * error priority depending on the channel used.
 */
package app.measurement;

import android.util.Log;

// Measurement log with one channel per level.
public final class Logger {

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        /**
         * The argument follows a colon through string concatenation, so a null arg prints as null.
         */
        public void log(String message, Object arg) {
            Log.println(priority, "Measurement", message + ": " + arg);
        }
    }

    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);
}
