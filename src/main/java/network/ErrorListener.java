package network;

import com.android.volley.Response;

/** com.android.volley.Response.ErrorListener under this name: onError = onErrorResponse. */
public interface ErrorListener extends Response.ErrorListener {

    void onError(RequestError error);

    @Override
    default void onErrorResponse(com.android.volley.VolleyError error) {
        onError(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }
}
