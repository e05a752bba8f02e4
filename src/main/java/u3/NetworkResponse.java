package u3;

/** com.android.volley.NetworkResponse under this name; see j_2. */
public class NetworkResponse extends j_2 {

    public NetworkResponse(com.android.volley.NetworkResponse response) {
        // Copies status, body, headers and timing from the given response via j_2.
        super(response);
    }
}
