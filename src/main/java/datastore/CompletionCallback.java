package datastore;

// Told when the actor's scope completes, with the cause (null on normal completion).
public interface CompletionCallback {
    /**
     * This is called before the queue is closed, so undelivered messages are reported afterwards.
     */
    void onComplete(Throwable cause);
}
