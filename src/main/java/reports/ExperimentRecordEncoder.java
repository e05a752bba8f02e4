/*
 * Maps an ExperimentRecord to JSON: an ExperimentRecordValue's fields are copied key by key, while
 * other subtypes leave the result empty.
 */
package reports;

import org.json.JSONException;
import org.json.JSONObject;

// Encodes a ExperimentRecord as a JSON object of its fields.
public final class ExperimentRecordEncoder {
    public static final ExperimentRecordEncoder INSTANCE = new ExperimentRecordEncoder();

    public JSONObject encode(ExperimentRecord record) throws JSONException {
        JSONObject json = new JSONObject();
        if (record instanceof ExperimentRecordValue) {
            for (java.util.Map.Entry<String, Object> field : ((ExperimentRecordValue) record).fields.entrySet()) {
                // A NaN or infinite double among the fields makes put throw JSONException, which
                // ends the encoding.
                json.put(field.getKey(), field.getValue());
            }
        }
        return json;
    }
}
