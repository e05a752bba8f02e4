/*
 * Copies each field of a NetworkRecordValue into a new JSON object under its own name; any other
 * NetworkRecord, or null, yields an empty one.
 */
package reports;

import org.json.JSONException;
import org.json.JSONObject;

// Encodes a NetworkRecord as a JSON object of its fields.
public final class NetworkRecordEncoder {
    /**
     * Stateless, so all callers can share this one encoder.
     */
    public static final NetworkRecordEncoder INSTANCE = new NetworkRecordEncoder();

    public JSONObject encode(NetworkRecord record) throws JSONException {
        JSONObject json = new JSONObject();
        if (record instanceof NetworkRecordValue) {
            for (java.util.Map.Entry<String, Object> field : ((NetworkRecordValue) record).fields.entrySet()) {
                json.put(field.getKey(), field.getValue());
            }
        }
        return json;
    }
}
