/*
 * Produces a JSON object for an EventRecord by putting each field of an EventRecordValue under its
 * name; other subtypes give an empty object.
 */
package reports;

import org.json.JSONException;
import org.json.JSONObject;

// Encodes a EventRecord as a JSON object of its fields.
public final class EventRecordEncoder {
    public static final EventRecordEncoder INSTANCE = new EventRecordEncoder();

    public JSONObject encode(EventRecord record) throws JSONException {
        JSONObject json = new JSONObject();
        // A null record fails this check too, so it also encodes as {}.
        if (record instanceof EventRecordValue) {
            for (java.util.Map.Entry<String, Object> field : ((EventRecordValue) record).fields.entrySet()) {
                json.put(field.getKey(), field.getValue());
            }
        }
        return json;
    }
}
