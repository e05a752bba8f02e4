package u3;

/**
 * com.android.volley.Response.ErrorListener under this name (also usable where m_2 is expected).
 * Its implementers spell the callback onErrorResponse or onError, taking u3.VolleyError; Volley's
 * call reaches whichever is overridden.
 */
public interface ErrorListener extends m_2 {

    @Override
    default void h(p_2 error) {
        // A plain p_2 is wrapped into VolleyError; an instance already of VolleyError passes
        // through unchanged.
        onErrorResponse(error instanceof VolleyError ? (VolleyError) error : new VolleyError(error));
    }

    @Override
    default void onErrorResponse(com.android.volley.VolleyError error) {
        onErrorResponse(error instanceof VolleyError ? (VolleyError) error : new VolleyError(error));
    }

    default void onErrorResponse(VolleyError error) {
        onError(error);
    }

    default void onError(VolleyError error) {
        // Reached when neither onErrorResponse(VolleyError) nor onError is overridden, so an
        // unhandled error throws.
        throw new UnsupportedOperationException(getClass().getName() + " handles no error", error);
    }
}
