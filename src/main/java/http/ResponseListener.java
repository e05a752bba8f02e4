package http;

/** com.android.volley.Response.Listener under this name: handleResponse = onResponse; usable as u3.n_2. */
public interface ResponseListener extends u3.n_2 {

    void handleResponse(Object response);

    /**
     * Both entry points end in handleResponse, so each kind of caller reaches the same handler.
     */
    @Override
    default void d(Object response) {
        handleResponse(response);
    }

    @Override
    default void onResponse(Object response) {
        handleResponse(response);
    }
}
