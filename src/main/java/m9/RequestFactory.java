package m9;

import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import fa.AuthRequest;

/** createFromBundle: a reply that is already complete with the bundle (Tasks.forResult). */
public final class RequestFactory {
    private RequestFactory() {
    }

    public static AuthRequest createFromBundle(Bundle bundle) {
        // The task is already complete, so listeners added to it are called without waiting.
        return new AuthRequest(Tasks.forResult(bundle));
    }
}
