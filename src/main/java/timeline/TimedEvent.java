package timeline;

// An event at a time.
public class TimedEvent {
    /**
     * The event's time, fixed at construction; its unit and clock are the caller's.
     */
    public final long time;

    public TimedEvent(long time) {
        this.time = time;
    }
}
