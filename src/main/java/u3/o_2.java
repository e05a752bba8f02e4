package u3;

import com.android.volley.Cache;
import com.android.volley.Response;

/**
 * com.android.volley.Response (a parsed result or an error) under its shrunk name; it holds the
 * real Response that the request hands back to Volley.
 */
public class o_2 {
    public final Response<Object> response;

    public o_2(Object result, Cache.Entry cacheEntry) {
        // A null cacheEntry means the result is not cached.
        this.response = Response.success(result, cacheEntry);
    }

    public o_2(com.android.volley.VolleyError error) {
        this.response = Response.error(error);
    }

    @SuppressWarnings("unchecked")
    public o_2(Response<?> response) {
        // Unchecked cast: the result type is not kept, so callers treat the value as Object.
        this.response = (Response<Object>) response;
    }
}
