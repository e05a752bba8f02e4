package scheduling;

/** A device condition an upload policy can require. */
public enum ScheduleFlag {
    /**
     * Held in ScheduleValue.flags, which is a raw Set.
     */
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
