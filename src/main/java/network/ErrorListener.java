/*
 * Lets one onError method serve both u3.m_2's h callback and Volley's onErrorResponse, so
 * implementers write only onError.
 */
package network;

/** com.android.volley.Response.ErrorListener under this name: onError = onErrorResponse; usable as u3.m_2. */
public interface ErrorListener extends u3.m_2 {

    void onError(com.android.volley.VolleyError error);

    @Override
    default void h(u3.p_2 error) {
        onError(error);
    }

    @Override
    default void onErrorResponse(com.android.volley.VolleyError error) {
        onError(error);
    }
}
