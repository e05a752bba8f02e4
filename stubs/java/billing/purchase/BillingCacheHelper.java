package billing.purchase;

import java.util.concurrent.ConcurrentHashMap;

// Stand-in: the auto-logger's purchase-history cache (no billing service here); it is off and
// clearing empties both maps.
public final class BillingCacheHelper {
    public static final BillingCacheHelper instance = new BillingCacheHelper();

    public static boolean isEnabled() {
        return false;
    }

    public static void clearCache(ConcurrentHashMap purchases, ConcurrentHashMap sessionCache) {
        purchases.clear();
        if (sessionCache != null) {
            sessionCache.clear();
        }
    }
}
