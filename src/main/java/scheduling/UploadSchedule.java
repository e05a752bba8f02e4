package scheduling;

import java.util.Map;

import timing.TimeSource;

/** The upload schedule: its clock and one ScheduleValue per upload priority. */
public final class UploadSchedule {
    public final TimeSource clock;
    /**
     * A raw map from priority to ScheduleValue, kept by reference as passed.
     */
    public final Map values;

    public UploadSchedule(TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
