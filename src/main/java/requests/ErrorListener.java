/*
 * Routes both error callbacks, h and Volley's onErrorResponse, into onFailure, wrapping the error
 * in a RequestError unless it already is one, so an implementer supplies only onFailure.
 */
package requests;

/** com.android.volley.Response.ErrorListener under this name: onFailure = onErrorResponse; usable as u3.m_2. */
public interface ErrorListener extends u3.m_2 {

    void onFailure(RequestError error);

    @Override
    default void h(u3.p_2 error) {
        onFailure(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }

    @Override
    default void onErrorResponse(com.android.volley.VolleyError error) {
        onFailure(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }
}
