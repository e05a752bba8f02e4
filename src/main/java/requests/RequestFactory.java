package requests;

import org.json.JSONObject;

import java.util.Iterator;

import sdk.AccessCredential;
import sdk.ApiRequest;

/**
 * The SDK's request factory: newPostRequest makes a POST to graphPath whose body carries the
 * graph object's fields (if one is given) as parameters.
 */
public final class RequestFactory {
    private RequestFactory() {
    }

    public static ApiRequest newPostRequest(AccessCredential accessToken, String graphPath, JSONObject graphObject, Object callback) {
        ApiRequest request = new ApiRequest(graphPath);
        // A null graphObject yields a request with no body parameters.
        if (graphObject != null) {
            for (Iterator<String> keys = graphObject.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Every value becomes a string: nested objects become their JSON text, and JSON
                // null becomes "null".
                request.parameters.putString(key, String.valueOf(graphObject.opt(key)));
            }
        }
        return request;
    }
}
