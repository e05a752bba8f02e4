package app.measurement;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in: the Play Billing client holder of the purchase auto-logger (no billing service here).
// The client never connects, so connectionState() stays false and the purchase cache stays empty.
public final class BillingClientHolder {
    private static final AtomicBoolean connected = new AtomicBoolean(false);
    private static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static AtomicBoolean connectionState() {
        return connected;
    }

    public static ConcurrentHashMap cache() {
        return cache;
    }

    public static void init(Context context) {
    }
}
