package loading;

// Told when a loader has been released.
public interface ReleaseCallback {
    /**
     * Runs after the loader's release has finished.
     */
    void onReleased();
}
