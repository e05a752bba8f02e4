package fa;

import com.google.android.gms.tasks.Task;

/** A pending RPC reply: the served task that gives the reply bundle. */
public class AuthRequest {
    /**
     * The reply bundle is available only after this task completes.
     */
    public final Task task;

    public AuthRequest(Task task) {
        this.task = task;
    }
}
