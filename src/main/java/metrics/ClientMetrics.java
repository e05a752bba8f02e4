/*
 * Bundles one reporting period's metrics: its time window, per-log-source drop records, store-wide
 * storage metrics and the app namespace, all fixed at construction.
 */
package metrics;

import java.util.List;

// The client's metrics over a time window.
public final class ClientMetrics {
    public final TimeWindow window;
    public final List<LogSourceMetrics> logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List<LogSourceMetrics> logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
