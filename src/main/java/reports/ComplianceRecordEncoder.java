/*
 * Turns a ComplianceRecord into JSON by copying each entry of a ComplianceRecordValue's fields
 * map; other subtypes and null produce an empty object.
 */
package reports;

import org.json.JSONException;
import org.json.JSONObject;

// Encodes a ComplianceRecord as a JSON object of its fields.
public final class ComplianceRecordEncoder {
    public static final ComplianceRecordEncoder INSTANCE = new ComplianceRecordEncoder();

    public JSONObject encode(ComplianceRecord record) throws JSONException {
        JSONObject json = new JSONObject();
        if (record instanceof ComplianceRecordValue) {
            for (java.util.Map.Entry<String, Object> field : ((ComplianceRecordValue) record).fields.entrySet()) {
                // put throws JSONException for a NaN or infinite double, and encode passes it on
                // to its caller.
                json.put(field.getKey(), field.getValue());
            }
        }
        return json;
    }
}
