package app.util;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * JSON helpers: getString reads one text field of the object at an index of an array; a null
 * value fails with the given message.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * Throws JSONException when index is out of range, the element is not an object, or key is
     * absent.
     */
    public static String getString(JSONArray array, int index, String key, String message) throws JSONException {
        String value = array.getJSONObject(index).getString(key);
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
