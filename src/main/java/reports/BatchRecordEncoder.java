/*
 * Writes a BatchRecord as a JSON object: a BatchRecordValue contributes one key per entry of its
 * fields map, while any other subtype, or a null record, yields an empty object.
 */
package reports;

import org.json.JSONException;
import org.json.JSONObject;

// Encodes a BatchRecord as a JSON object of its fields.
public final class BatchRecordEncoder {
    public static final BatchRecordEncoder INSTANCE = new BatchRecordEncoder();

    public JSONObject encode(BatchRecord record) throws JSONException {
        JSONObject json = new JSONObject();
        if (record instanceof BatchRecordValue) {
            for (java.util.Map.Entry<String, Object> field : ((BatchRecordValue) record).fields.entrySet()) {
                json.put(field.getKey(), field.getValue());
            }
        }
        return json;
    }
}
