package requests;

import com.android.volley.Response;

/** com.android.volley.Response.ErrorListener under this name: onFailure = onErrorResponse. */
public interface ErrorListener extends Response.ErrorListener {

    void onFailure(RequestError error);

    @Override
    default void onErrorResponse(com.android.volley.VolleyError error) {
        onFailure(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }
}
