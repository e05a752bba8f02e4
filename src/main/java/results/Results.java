package results;

import com.google.android.gms.tasks.Tasks;

import fa.AuthRequest;

/** Pending replies that are already finished. */
public final class Results {
    private Results() {
    }

    /** A reply that has already succeeded with the given value. */
    public static AuthRequest completed(Object value) {
        // The task is already complete, so listeners added later still fire.
        return new AuthRequest(Tasks.forResult(value));
    }
}
