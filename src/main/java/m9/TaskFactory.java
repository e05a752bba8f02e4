/*
 * Gives callers CompletableTask objects that are already finished when they are made. forResult
 * wraps the Play Core task built from the given result, so no work is scheduled.
 */
package m9;

import com.google.android.play.core.tasks.Tasks;

import fa.CompletableTask;

/** Tasks that are already complete. */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static <R> CompletableTask<R> forResult(R result) {
        return new CompletableTask<>(Tasks.a(result));
    }
}
