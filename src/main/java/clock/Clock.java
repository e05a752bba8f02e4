package clock;

// A clock.
public interface Clock {
    /**
     * Milliseconds; the origin is left to each implementation.
     */
    long getTime();
}
