package transport;

import com.android.volley.DefaultRetryPolicy;

/**
 * A request retry policy with the given socket timeout in milliseconds (0 = no timeout) and the
 * library's default retry count and back-off.
 */
public final class TimeoutPolicy extends DefaultRetryPolicy {

    public TimeoutPolicy(int timeoutMs) {
        // Retry count and backoff multiplier come from Volley's DefaultRetryPolicy constants.
        super(timeoutMs, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }
}
