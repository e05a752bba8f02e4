/*
 * Encodes a ContextRecord into a JSON object holding each name and value of a ContextRecordValue's
 * fields; for anything else the object stays empty.
 */
package reports;

import org.json.JSONException;
import org.json.JSONObject;

// Encodes a ContextRecord as a JSON object of its fields.
public final class ContextRecordEncoder {
    /**
     * The encoder holds no state of its own, so this single instance can be shared.
     */
    public static final ContextRecordEncoder INSTANCE = new ContextRecordEncoder();

    public JSONObject encode(ContextRecord record) throws JSONException {
        JSONObject json = new JSONObject();
        if (record instanceof ContextRecordValue) {
            for (java.util.Map.Entry<String, Object> field : ((ContextRecordValue) record).fields.entrySet()) {
                json.put(field.getKey(), field.getValue());
            }
        }
        return json;
    }
}
