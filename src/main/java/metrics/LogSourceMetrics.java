/*
 * Pairs a log source name with its drop records; the list reference is stored as given, not
 * copied.
 */
package metrics;

import java.util.List;

// The drops of one log source.
public final class LogSourceMetrics {
    public final String logSource;
    public final List<LogEventDropped> logEventDropped;

    public LogSourceMetrics(String logSource, List<LogEventDropped> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
