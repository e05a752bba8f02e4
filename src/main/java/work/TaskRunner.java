package work;

// Runs its task when a broadcast arrives.
public interface TaskRunner {
    /**
     * Runs the task in response to one received broadcast.
     */
    void handleBroadcast();
}
