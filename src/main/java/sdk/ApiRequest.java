package sdk;

import android.os.Bundle;

// A request to the SDK's API.
public class ApiRequest {
    public static final String TAG = "GraphRequest";

    public final String graphPath;
    /**
     * Mutable and non-final, so callers may fill or replace it before executeAsync.
     */
    public Bundle parameters = new Bundle();

    public ApiRequest(String graphPath) {
        this.graphPath = graphPath;
    }

    // No API endpoint is configured for this app: the request is not sent.
    public void executeAsync() {
    }
}
