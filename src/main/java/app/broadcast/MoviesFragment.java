package app.broadcast;

import billing.purchase.BillingSingleton;
import x4.IntCallback;

/** Kind 24: the purchase-history query task; it queries purchases, then runs the callback. */
public final class MoviesFragment implements Runnable {
    public final BillingSingleton billing;
    public final int kind;
    public final IntCallback callback;

    public MoviesFragment(BillingSingleton billing, int kind, IntCallback callback) {
        this.billing = billing;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Every run starts another purchase query and passes the callback on to the billing
        // singleton.
        billing.queryPurchases(callback);
    }
}
