package queue;

/** com.android.volley.DefaultRetryPolicy under this name: the given timeout, default retries. */
public class DefaultRetryPolicy extends com.android.volley.DefaultRetryPolicy {

    public DefaultRetryPolicy(int initialTimeoutMs) {
        // Only the timeout varies; the retry count and backoff multiplier keep Volley's defaults.
        super(initialTimeoutMs, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }
}
