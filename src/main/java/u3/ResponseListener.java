package u3;

import com.android.volley.Response;

/**
 * com.android.volley.Response.Listener under this name. Its implementers spell the callback
 * onResponse or onSuccess; Volley's onResponse reaches whichever is overridden.
 */
public interface ResponseListener extends Response.Listener<Object> {

    @Override
    default void onResponse(Object response) {
        onSuccess(response);
    }

    default void onSuccess(Object response) {
        throw new UnsupportedOperationException(getClass().getName() + " handles no response");
    }
}
