package fa;

/** A task the app completes itself (see TaskCompletion and m9.TaskFactory). */
public class CompletableTask<R> extends Task<R> {
    /**
     * Behaves as Task; the type marks tasks the app completes itself.
     */
    public CompletableTask(com.google.android.play.core.tasks.Task<R> delegate) {
        super(delegate);
    }
}
