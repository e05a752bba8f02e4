package app.joy.tasks;

// A scheduled task that can be cancelled.
public interface TaskHandle {
    /**
     * What cancelling does to a task that is already running is up to each implementation.
     */
    void cancel();
}
