package config;

import java.util.Set;

import scheduling.ScheduleValue;

// Builds one priority's upload policy: delay delta, maximum delay and required flags.
public final class PolicyBuilder {
    public final int kind;
    public Set flags;
    public long delta;
    public long maxAllowedDelay;

    public PolicyBuilder(int kind) {
        this.kind = kind;
    }

    public ScheduleValue build() {
        // flags has no default. delta and maxAllowedDelay default to 0 when never set.
        if (flags == null) {
            throw new IllegalStateException("Missing required properties: flags");
        }
        return new ScheduleValue(delta, maxAllowedDelay, flags);
    }
}
