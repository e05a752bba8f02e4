package requests;

import com.google.android.gms.tasks.Task;

/** A pending result: wraps the Play services Task that carries it. */
public final class AuthRequest<T> {
    public final Task<T> task;

    public AuthRequest(Task<T> task) {
        this.task = task;
    }
}
