package callbacks;

import org.json.JSONObject;

// Told the JSON object a request returned.
public interface ResponseCallback {
    /**
     * Called with the reply object of a finished request.
     */
    void onCompleted(JSONObject object);
}
