package requests;

import com.android.volley.Response;

/** com.android.volley.Response.Listener under this name: onSuccess = onResponse. */
public interface ResponseListener extends Response.Listener<Object> {

    void onSuccess(Object response);

    @Override
    default void onResponse(Object response) {
        onSuccess(response);
    }
}
