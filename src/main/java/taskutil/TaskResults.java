package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Completed tasks and tasks run on an executor (gms Tasks).
public final class TaskResults {
    /**
     * The returned task is already complete, so listeners added to it run without waiting.
     */
    public static <T> Task<T> forResult(T result) {
        return Tasks.forResult(result);
    }

    // Not generic: Kotlin callers return it with nothing to infer a result type from.
    public static Task<Object> forException(Exception e) {
        return Tasks.forException(e);
    }

    /**
     * callable runs on executor. Its exception fails the returned task instead of being thrown
     * here.
     */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }

    private TaskResults() {
    }
}
