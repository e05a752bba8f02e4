package results;

import com.google.android.gms.common.api.Result;

/** Stand-in for a renamed Cast SDK internal (a pending media request) that the app does not reach: g() sets its result once. */
public class MediaResult {
    private Result result;

    public final synchronized void g(Result result) {
        if (this.result != null) {
            throw new IllegalStateException("Result already set");
        }
        this.result = result;
    }
}
