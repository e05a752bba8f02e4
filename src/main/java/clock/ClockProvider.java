/*
 * Supplies wall-clock milliseconds since the epoch through one shared instance.
 */
package clock;

import timing.TimeSource;

// The wall clock.
public final class ClockProvider implements TimeSource {
    public static final ClockProvider INSTANCE = new ClockProvider();

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
