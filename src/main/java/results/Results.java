package results;

import com.google.android.gms.tasks.Tasks;

import requests.AuthRequest;

/** Factories for pending results. */
public final class Results {
    private Results() {
    }

    /** A result that is already complete with value. */
    public static <T> AuthRequest<T> completed(T value) {
        return new AuthRequest<>(Tasks.forResult(value));
    }
}
