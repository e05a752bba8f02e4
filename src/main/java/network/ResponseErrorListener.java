package network;

/** com.android.volley.Response.ErrorListener under this name; see ErrorListener. */
public interface ResponseErrorListener extends ErrorListener {
}
