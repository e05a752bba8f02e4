package castclient;

import com.google.android.gms.cast.internal.CastUtils;

import org.json.JSONObject;

/** Stand-in for a renamed Cast SDK internal (its JSON helpers) that the app does not reach. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The string at name, or null when the key is absent or null. */
    public static String optStringOrNull(String name, JSONObject json) {
        return json.has(name) && !json.isNull(name) ? json.optString(name) : null;
    }

    /** Seconds (as Cast's JSON gives them) to milliseconds. */
    public static long toMillis(double seconds) {
        return CastUtils.secToMillisec(seconds);
    }
}
