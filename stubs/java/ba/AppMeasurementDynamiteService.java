package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: the served measurement
 * service as the shrunk code reads it, with e its runtime.
 */
public class AppMeasurementDynamiteService
        extends com.google.android.gms.measurement.internal.AppMeasurementDynamiteService {
    public j1_2 e;
}
