/*
 * Builds single-entry HashMaps. The two other static methods are aliases that call hashMapOf, so
 * each call returns a new, separate mutable map.
 */
package m3;

import java.util.HashMap;

/** One-entry parameter maps for the Volley requests' form fields. */
public final class HashUtil {
    private HashUtil() {
    }

    /**
     * HashMap accepts a null key or value, so either is stored as given.
     */
    public static HashMap hashMapOf(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap newHashMap(String key, String value) {
        return hashMapOf(key, value);
    }

    public static HashMap paramsOf(String key, String value) {
        return hashMapOf(key, value);
    }
}
