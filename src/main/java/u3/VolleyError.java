package u3;

/** com.android.volley.VolleyError under the name these callbacks use; see p_2. */
public class VolleyError extends p_2 {

    public VolleyError(String message) {
        super(message);
    }

    /**
     * Keeps the delivered error's network response and reports its message, via p_2.
     */
    public VolleyError(com.android.volley.VolleyError delivered) {
        super(delivered);
    }
}
