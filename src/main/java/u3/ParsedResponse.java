/*
 * Gives request code a Volley Response: a result with its cache entry makes a success, a
 * VolleyError an error, and a built Response is kept.
 */
package u3;

import com.android.volley.Cache;
import com.android.volley.Response;

/** com.android.volley.Response under this name; see o_2. */
public class ParsedResponse extends o_2 {

    public ParsedResponse(Object result, Cache.Entry cacheEntry) {
        super(result, cacheEntry);
    }

    public ParsedResponse(com.android.volley.VolleyError error) {
        super(error);
    }

    public ParsedResponse(Response<?> response) {
        super(response);
    }
}
