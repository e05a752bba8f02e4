package ba;

import android.util.Log;

/**
 * Stand-in for a bundled library internal that the app does not reach: the measurement client's
 * logger. M errors, P, R and S warnings, T and U debug messages; G(value) wraps a value for a
 * log line.
 */
public class o0_2 extends x0_2 {
    public final Channel M = new Channel(Log.ERROR);
    public final Channel P = new Channel(Log.WARN);
    public final Channel R = new Channel(Log.WARN);
    public final Channel S = new Channel(Log.WARN);
    public final Channel T = new Channel(Log.VERBOSE);
    public final Channel U = new Channel(Log.DEBUG);

    public o0_2(j1_2 runtime) {
        super(runtime);
    }

    @Override
    public boolean L() {
        return false;
    }

    public static p0_2 G(String value) {
        return new p0_2(value);
    }

    /** One log level: c, d, b and e write a message with none, one, two or three values. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void c(String message) {
            Log.println(priority, "FA", message);
        }

        public void d(String message, Object value) {
            c(message + ": " + value);
        }

        public void b(Object first, Object second, String message) {
            c(message + ": " + first + ", " + second);
        }

        public void e(String message, Object first, Object second, Object third) {
            c(message + ": " + first + ", " + second + ", " + third);
        }
    }
}
