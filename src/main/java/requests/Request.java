package requests;

import com.android.volley.RetryPolicy;

/** A Volley string request under this name (see v3.h_2); retryPolicy is the policy field. */
public class Request extends v3.h_2 {
    public RetryPolicy retryPolicy;

    public Request(int method, Object errorListener, Object listener, String url) {
        super(method, errorListener, listener, url);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        // An unset retryPolicy falls back to the inherited one, so assigning null restores it.
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
