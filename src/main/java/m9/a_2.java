package m9;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Tasks;

/**
 * The task factory under its shrunk name: i(failure) a failed task, j(value) a done task,
 * d(executor, work) a task running the work on the executor.
 */
public final class a_2 {
    private a_2() {
    }

    public static fa.i_2 i(Exception failure) {
        return fa.i_2.of(Tasks.forException(failure));
    }

    public static fa.i_2 j(Object value) {
        return fa.i_2.of(Tasks.forResult(value));
    }

    /**
     * work runs on executor, not on the calling thread. An exception it throws fails the task
     * instead of reaching the caller.
     */
    public static fa.i_2 d(Executor executor, Callable work) {
        return fa.i_2.of(Tasks.call(executor, work));
    }
}
