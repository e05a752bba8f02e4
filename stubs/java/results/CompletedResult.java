package results;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** Stand-in for a renamed Cast SDK internal (a finished media request's result) that the app does not reach. */
public class CompletedResult implements Result {
    private final Status status;

    public CompletedResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
