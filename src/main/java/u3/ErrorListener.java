package u3;

import com.android.volley.Response;

/**
 * com.android.volley.Response.ErrorListener under this name. Its implementers spell the callback
 * onErrorResponse or onError, taking u3.VolleyError; Volley's call reaches whichever is overridden.
 */
public interface ErrorListener extends Response.ErrorListener {

    @Override
    default void onErrorResponse(com.android.volley.VolleyError error) {
        onErrorResponse(error instanceof VolleyError ? (VolleyError) error : new VolleyError(error));
    }

    default void onErrorResponse(VolleyError error) {
        onError(error);
    }

    default void onError(VolleyError error) {
        throw new UnsupportedOperationException(getClass().getName() + " handles no error", error);
    }
}
