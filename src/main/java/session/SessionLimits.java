/*
 * An immutable triple of per-session int limits; the constructor stores them in order without
 * range checks, so zero or negative values pass through.
 */
package session;

/** The per-session limits of the default crash-report settings (8, 4, 6). */
public final class SessionLimits {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final int thirdLimit;

    public SessionLimits(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int thirdLimit) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.thirdLimit = thirdLimit;
    }
}
