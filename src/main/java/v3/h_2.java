package v3;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

/**
 * com.android.volley.toolbox.StringRequest under its shrunk name: h = getParams, o =
 * parseNetworkResponse (on u3.j_2 / u3.o_2), Q = the retry policy field. The constructor takes the
 * error listener before the listener, as the decompiled requests pass them; any of the listener
 * names (or Volley's own) is accepted.
 */
public class h_2 extends StringRequest {
    /**
     * When set, replaces Volley's policy in getRetryPolicy; null keeps the request's own policy.
     */
    public RetryPolicy Q;

    @SuppressWarnings("unchecked")
    public h_2(int method, Object errorListener, Object listener, String url) {
        // Listener arguments are checked before Volley stores them; wrong types throw
        // IllegalArgumentException, null passes through.
        super(method, url, (Response.Listener<String>) (Response.Listener<?>) listener(listener), errorListener(errorListener));
    }

    private static Response.Listener<?> listener(Object listener) {
        if (listener == null || listener instanceof Response.Listener) {
            return (Response.Listener<?>) listener;
        }
        throw new IllegalArgumentException("not a Volley response listener: " + listener.getClass().getName());
    }

    private static Response.ErrorListener errorListener(Object errorListener) {
        if (errorListener == null || errorListener instanceof Response.ErrorListener) {
            return (Response.ErrorListener) errorListener;
        }
        throw new IllegalArgumentException("not a Volley error listener: " + errorListener.getClass().getName());
    }

    /** getParams(): the form fields of a POST; none by default. A subclass may throw JSONException. */
    public Map h() throws org.json.JSONException {
        // Null means no form fields, so Volley sends no form body for a POST.
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        try {
            return h();
        } catch (org.json.JSONException e) {
            // Unchecked, as the app's own code threw it; Volley's dispatcher turns it into an error.
            throw new RuntimeException(e);
        }
    }

    /** parseNetworkResponse(): the body as text, decoded by the response's charset. */
    public u3.o_2 o(u3.j_2 response) {
        // Wraps Volley's own string parse; subclasses override o to change it.
        return new u3.o_2(super.parseNetworkResponse(response));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected final Response<String> parseNetworkResponse(NetworkResponse response) {
        // Final, so o is the one parse hook; the wrapper keeps every field of Volley's response.
        return (Response) o(new u3.NetworkResponse(response)).response;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return Q != null ? Q : super.getRetryPolicy();
    }
}
