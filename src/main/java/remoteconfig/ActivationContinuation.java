package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// After the fetched config is written: activation succeeded when the write did.
public final class ActivationContinuation implements Continuation<Object, Task<Boolean>> {
    public final ConfigActivator activator;

    public ActivationContinuation(ConfigActivator activator) {
        this.activator = activator;
    }

    @Override
    public Task<Boolean> then(Task<Object> task) {
        // This never fails itself: a failed write becomes a successful task holding false, so
        // callers must check the value.
        return Tasks.forResult(task.isSuccessful());
    }
}
