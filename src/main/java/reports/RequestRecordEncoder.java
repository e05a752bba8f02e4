/*
 * Turns a RequestRecord into a JSON object by putting every field of a RequestRecordValue under
 * its name; any other subtype, or null, returns an empty object.
 */
package reports;

import org.json.JSONException;
import org.json.JSONObject;

// Encodes a RequestRecord as a JSON object of its fields.
public final class RequestRecordEncoder {
    public static final RequestRecordEncoder INSTANCE = new RequestRecordEncoder();

    public JSONObject encode(RequestRecord record) throws JSONException {
        JSONObject json = new JSONObject();
        if (record instanceof RequestRecordValue) {
            for (java.util.Map.Entry<String, Object> field : ((RequestRecordValue) record).fields.entrySet()) {
                json.put(field.getKey(), field.getValue());
            }
        }
        return json;
    }
}
