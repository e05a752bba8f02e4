package fa;

/**
 * A Play Core task (the in-app review requests) seen through the app's task type: it reports the
 * state and result of the Play Core task it holds and forwards completion to its listeners.
 */
public class Task<R> {
    public final com.google.android.play.core.tasks.Task<R> delegate;

    public Task(com.google.android.play.core.tasks.Task<R> delegate) {
        this.delegate = delegate;
    }

    public boolean isComplete() {
        return delegate.isComplete();
    }

    public boolean isSuccessful() {
        return delegate.isSuccessful();
    }

    /**
     * Only valid once the task is complete and successful; Play Core throws otherwise.
     */
    public R getResult() {
        return delegate.getResult();
    }

    public Exception getException() {
        return delegate.getException();
    }

    public Task<R> addOnCompleteListener(final OnCompleteListener<R> listener) {
        // Listeners receive this wrapper, not the Play Core task, so they stay on the app's type.
        delegate.addOnCompleteListener(completed -> listener.onComplete(Task.this));
        return this;
    }
}
