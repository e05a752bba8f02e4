package network;

/** com.android.volley.Response.Listener under this name (onResponse); usable where u3.n_2 is expected. */
public interface ResponseListener extends u3.n_2 {

    @Override
    void onResponse(Object response);

    @Override
    default void d(Object response) {
        // Calls through u3.n_2's d land in onResponse unchanged.
        onResponse(response);
    }
}
