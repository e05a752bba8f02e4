package app.util;

import java.util.HashMap;

/**
 * Map helpers: newHashMap makes a mutable map holding one pair.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /**
     * Delegates to m3.g_2.n, passing the pair unchanged.
     */
    public static HashMap newHashMap(String key, String value) {
        return m3.g_2.n(key, value);
    }
}
