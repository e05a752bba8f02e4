package fa;

import com.google.android.gms.tasks.Task;

/** A submitted call's task: listeners get this result once the served task completes. */
public class Result {
    public final Task task;

    public Result(Task task) {
        this.task = task;
    }

    /**
     * Listeners get this wrapper, not the task's result value.
     */
    public final Result addOnSuccessListener(ResultCallback callback) {
        task.addOnCompleteListener(finished -> callback.onResult(this));
        return this;
    }
}
