package yc;

/** Marker of the cache-clearing role of PurchaseTracker. */
public interface ResultListener {
}
