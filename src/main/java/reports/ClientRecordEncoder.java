/*
 * Builds a JSON object from a ClientRecord; only a ClientRecordValue adds keys, one per field
 * entry, so other subtypes and null give {}.
 */
package reports;

import org.json.JSONException;
import org.json.JSONObject;

// Encodes a ClientRecord as a JSON object of its fields.
public final class ClientRecordEncoder {
    public static final ClientRecordEncoder INSTANCE = new ClientRecordEncoder();

    public JSONObject encode(ClientRecord record) throws JSONException {
        JSONObject json = new JSONObject();
        if (record instanceof ClientRecordValue) {
            for (java.util.Map.Entry<String, Object> field : ((ClientRecordValue) record).fields.entrySet()) {
                // A null field value leaves its key out, since JSONObject.put with null removes
                // the mapping.
                json.put(field.getKey(), field.getValue());
            }
        }
        return json;
    }
}
