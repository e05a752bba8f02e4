package networking;

import com.android.volley.Response;

/** com.android.volley.Response.ErrorListener under this name (onErrorResponse). */
public interface ErrorListener extends Response.ErrorListener {
}
