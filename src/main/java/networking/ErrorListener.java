package networking;

/** com.android.volley.Response.ErrorListener under this name; see u3.ErrorListener. */
public interface ErrorListener extends u3.ErrorListener {
}
