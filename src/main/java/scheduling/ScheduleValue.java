package scheduling;

import java.util.Set;

/** One priority's upload policy: delay delta, maximum delay (ms) and the ScheduleFlag set it requires. */
public final class ScheduleValue {
    public final long delta;
    public final long maxAllowedDelay;
    /**
     * The raw Set is stored by reference, so later changes by the caller show through.
     */
    public final Set flags;

    public ScheduleValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
