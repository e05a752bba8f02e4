package http;

import com.android.volley.Response;

/** com.android.volley.Response.Listener under this name: handleResponse = onResponse. */
public interface ResponseListener extends Response.Listener<Object> {

    void handleResponse(Object response);

    @Override
    default void onResponse(Object response) {
        handleResponse(response);
    }
}
