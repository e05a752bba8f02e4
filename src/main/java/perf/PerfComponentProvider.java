/*
 * Supplies one Firebase Performance component per instance, chosen by componentId each time get()
 * is called. Id 0 gives kd.a_2.e(), 1 gives the gauge manager held in PerfComponents, 2 gives the
 * RemoteConfigManager singleton, and any other id, including negatives, gives the network metrics
 * object. Each value passes through i0_2.e before it is returned.
 */
package perf;

import bd.c_2;

import cd.d_2;

import com.google.firebase.perf.config.RemoteConfigManager;

import s2.i0_2;

public final class PerfComponentProvider implements ag.a_2 {
    public final PerfComponents components;
    public final int componentId;

    public PerfComponentProvider(PerfComponents components, int componentId) {
        this.componentId = componentId;
        this.components = components;
    }

    @Override
    public final Object get() {
        switch (this.componentId) {
            case 0:
                // This branch reads no field from components, so getClass() serves only to make a
                // null components throw NullPointerException.
                this.components.getClass();
                kd.a_2 config = kd.a_2.e();
                i0_2.e(config);
                return config;
            case 1:
                d_2 gaugeManager = this.components.gaugeManager;
                i0_2.e(gaugeManager);
                return gaugeManager;
            case 2:
                this.components.getClass();
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                i0_2.e(instance);
                return instance;
            default:
                c_2 networkMetrics = this.components.networkMetrics;
                i0_2.e(networkMetrics);
                return networkMetrics;
        }
    }
}
