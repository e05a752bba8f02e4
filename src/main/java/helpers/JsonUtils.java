package helpers;

import org.json.JSONArray;
import org.json.JSONException;

/** JSON helpers of the packages screen. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * String concatenation, so a null value becomes the text "null".
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The string under key in the index-th object of array. A missing key throws JSONException;
     * a null value fails with the given expression text, as Kotlin's null checks do.
     */
    public static String getStringAt(JSONArray array, int index, String key, String expression) throws JSONException {
        // Throws JSONException when index is out of range or the item there is not an object.
        String value = array.getJSONObject(index).getString(key);
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return value;
    }
}
