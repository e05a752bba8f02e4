/*
 * Copies a map into a new LinkedHashMap that keeps the source's iteration order and can be changed
 * freely.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

// Map helpers (kotlin.collections' toMutableMap).
public final class MapUtils {
    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }

    private MapUtils() {
    }
}
