package fa;

import com.google.android.play.core.tasks.i;

/**
 * The completion side of a task: the review dialog's result receiver completes it (d) when the
 * dialog closes, which completes task.
 */
public class TaskCompletion<R> extends j_2 {
    private final i<R> source = new i<>();
    public final CompletableTask<R> task = new CompletableTask<>(source.c());

    public TaskCompletion() {
    }

    /** Completes the task with the result, unless it is already complete. */
    @Override
    @SuppressWarnings("unchecked")
    public void d(Object result) {
        source.e((R) result);
    }
}
