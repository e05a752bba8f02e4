/*
 * Holds four dependencies set once in the constructor; PerfComponentProvider reads gaugeManager
 * and networkMetrics from it, and traceMetrics shares the c_2 type with networkMetrics.
 */
package perf;

import bd.c_2;

import cd.d_2;

import tb.g_2;

public final class PerfComponents {
    public final d_2 gaugeManager;
    public final c_2 networkMetrics;
    public final g_2 remoteConfig;
    public final c_2 traceMetrics;

    public PerfComponents(g_2 remoteConfig, d_2 gaugeManager, c_2 traceMetrics, c_2 networkMetrics) {
        this.remoteConfig = remoteConfig;
        this.gaugeManager = gaugeManager;
        this.traceMetrics = traceMetrics;
        this.networkMetrics = networkMetrics;
    }
}
