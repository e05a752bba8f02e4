/*
 * Encodes a PrivacyRecord as JSON: only a PrivacyRecordValue adds entries, one per field, and
 * everything else gives an empty object.
 */
package reports;

import org.json.JSONException;
import org.json.JSONObject;

// Encodes a PrivacyRecord as a JSON object of its fields.
public final class PrivacyRecordEncoder {
    public static final PrivacyRecordEncoder INSTANCE = new PrivacyRecordEncoder();

    public JSONObject encode(PrivacyRecord record) throws JSONException {
        JSONObject json = new JSONObject();
        if (record instanceof PrivacyRecordValue) {
            for (java.util.Map.Entry<String, Object> field : ((PrivacyRecordValue) record).fields.entrySet()) {
                // Map keys are unique, so each field lands under its own key with no overwrite.
                json.put(field.getKey(), field.getValue());
            }
        }
        return json;
    }
}
