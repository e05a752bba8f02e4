package networking;

import com.android.volley.Response;

/** com.android.volley.Response.Listener under this name (onResponse). */
public interface ResponseListener extends Response.Listener<Object> {
}
