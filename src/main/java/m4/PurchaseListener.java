package m4;

/** Marker of the process-details provider role of PurchaseTracker. */
public interface PurchaseListener {
}
