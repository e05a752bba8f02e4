package u3;

import com.android.volley.Response;

/** com.android.volley.Response.ErrorListener under its shrunk name: h = onErrorResponse. */
public interface m_2 extends Response.ErrorListener {

    void h(p_2 error);

    @Override
    default void onErrorResponse(com.android.volley.VolleyError error) {
        // Errors not already p_2 are wrapped, keeping the original as cause.
        h(error instanceof p_2 ? (p_2) error : new p_2(error));
    }
}
