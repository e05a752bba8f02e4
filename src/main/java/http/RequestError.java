package http;

/** com.android.volley.VolleyError under the name these callbacks use; see u3.p_2. */
public class RequestError extends u3.p_2 {

    /**
     * The delivered error is handed to u3.p_2 unchanged; no message is added here.
     */
    public RequestError(com.android.volley.VolleyError delivered) {
        super(delivered);
    }
}
