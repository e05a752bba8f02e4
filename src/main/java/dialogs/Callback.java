package dialogs;

// A callback run when its task completes or is cancelled.
public interface Callback extends Runnable {
}
