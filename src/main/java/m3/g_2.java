package m3;

import java.util.HashMap;

/**
 * Small string and map helpers under their shrunk name: l joins three texts, n makes a mutable
 * map holding one pair.
 */
public final class g_2 {
    private g_2() {
    }

    public static String l(Object first, String middle, Object last) {
        // Plain concatenation, so a null part becomes "null". For example, l(2, "-", null) gives
        // "2-null".
        return first + middle + last;
    }

    public static HashMap n(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
