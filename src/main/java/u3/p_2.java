package u3;

/**
 * com.android.volley.VolleyError under its shrunk name. The second constructor presents an error
 * Volley delivered under this name, keeping its network response, message and cause.
 */
public class p_2 extends com.android.volley.VolleyError {

    public p_2(String message) {
        super(message);
    }

    public p_2(com.android.volley.VolleyError delivered) {
        super(delivered.networkResponse);
        // The delivered error becomes the cause, so getMessage reports its message.
        initCause(delivered);
    }

    @Override
    public String getMessage() {
        Throwable cause = getCause();
        // Falls back to this error's own message when built from a string.
        return cause != null ? cause.getMessage() : super.getMessage();
    }
}
