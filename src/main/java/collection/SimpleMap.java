/*
 * An array-backed map with room for capacity entries from the start.
 */
package collection;

import androidx.collection.SimpleArrayMap;

// A compact array-backed map.
public class SimpleMap extends SimpleArrayMap<Object, Object> {
    public SimpleMap(int capacity) {
        super(capacity);
    }
}
