package networking;

/** com.android.volley.Response.Listener under this name; see u3.ResponseListener. */
public interface ResponseListener extends u3.ResponseListener {
}
