package u3;

/** com.android.volley.NetworkResponse under its shrunk name: a = status code, b = body bytes. */
public class j_2 extends com.android.volley.NetworkResponse {
    /**
     * Boxed copy of statusCode; b holds the same body array, not a copy.
     */
    public final Integer a;
    public final byte[] b;

    public j_2(com.android.volley.NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
        this.a = response.statusCode;
        this.b = response.data;
    }
}
