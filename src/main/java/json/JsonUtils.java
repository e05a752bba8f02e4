/*
 * Reads a string field of an object held in a JSON array.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;

/** array.getJSONObject(index).getString(key), with Kotlin's not-null check on the result. */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static String getString(JSONArray array, int index, String key, String expression) throws JSONException {
        String value = array.getJSONObject(index).getString(key);
        // The expression text only serves the message of the exception raised when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }
}
