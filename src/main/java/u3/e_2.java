package u3;

import com.android.volley.DefaultRetryPolicy;

/** com.android.volley.DefaultRetryPolicy under its shrunk name: the given timeout, default retries. */
public class e_2 extends DefaultRetryPolicy {

    public e_2(int initialTimeoutMs) {
        // initialTimeoutMs is the first attempt's socket timeout; retries grow it by the backoff
        // multiplier.
        super(initialTimeoutMs, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }
}
