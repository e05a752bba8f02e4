package timing;

// A clock.
public interface TimeSource {
    /**
     * Current time of this clock; the unit is set by each implementation.
     */
    long getTime();
}
