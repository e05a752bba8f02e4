package u3;

import com.android.volley.Response;

/** com.android.volley.Response.Listener under its shrunk name: d = onResponse. */
public interface n_2 extends Response.Listener<Object> {

    void d(Object response);

    @Override
    default void onResponse(Object response) {
        // Volley's onResponse is forwarded unchanged to d, the name implementers override.
        d(response);
    }
}
