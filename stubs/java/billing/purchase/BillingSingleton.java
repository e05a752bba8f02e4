package billing.purchase;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.measurement.BillingClientHolder;
import x4.IntCallback;

// Stand-in: the auto-logger's Play Billing client wrapper (no billing service here). There is no
// billing client, so getInstance() gives null; a query finds no purchases (unpaid) and only runs
// its callback.
public final class BillingSingleton {
    public static final BillingClientHolder lock = new BillingClientHolder();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final ConcurrentHashMap sessionCache = new ConcurrentHashMap();

    public static BillingSingleton getInstance() {
        return null;
    }

    public void executeTask(Runnable task) {
        task.run();
    }

    public void queryPurchases(IntCallback callback) {
        callback.run();
    }
}
