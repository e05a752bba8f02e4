package app.ui.clicks;

/** Something a click can cancel (a dialog or a pending operation). */
public interface CancelableDialog {
    /**
     * Called on a click. Implementations dismiss the dialog or stop the operation.
     */
    void cancel();
}
