/*
 * Converts a DeviceRecord to a JSON object: every field entry of a DeviceRecordValue becomes a key
 * and value, and any other input, null included, gives {}.
 */
package reports;

import org.json.JSONException;
import org.json.JSONObject;

// Encodes a DeviceRecord as a JSON object of its fields.
public final class DeviceRecordEncoder {
    public static final DeviceRecordEncoder INSTANCE = new DeviceRecordEncoder();

    public JSONObject encode(DeviceRecord record) throws JSONException {
        JSONObject json = new JSONObject();
        if (record instanceof DeviceRecordValue) {
            for (java.util.Map.Entry<String, Object> field : ((DeviceRecordValue) record).fields.entrySet()) {
                json.put(field.getKey(), field.getValue());
            }
        }
        return json;
    }
}
