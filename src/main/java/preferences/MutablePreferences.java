/*
 * Holds preference values in a map that put changes until freeze is called; after that every put
 * throws IllegalStateException. asMap gives a read-only view.
 */
package preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Preferences that can be changed until they are frozen.
public class MutablePreferences extends Preferences {
    public final Map<PreferenceKey, Object> map;
    private boolean frozen;

    public MutablePreferences(boolean frozen) {
        this(new LinkedHashMap<>(), frozen);
    }

    /**
     * Keeps the given map as is, without copying it, so its owner sees every put.
     */
    public MutablePreferences(Map map, boolean frozen) {
        this.map = map;
        this.frozen = frozen;
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void freeze() {
        frozen = true;
    }

    public void put(PreferenceKey key, Object value) {
        checkNotFrozen();
        // A null value removes the key. A Set is copied into an insertion-ordered set and wrapped
        // read-only, so later changes to the caller's set do not reach the stored one.
        if (value == null) {
            map.remove(key);
        } else if (value instanceof java.util.Set) {
            map.put(key, Collections.unmodifiableSet(new java.util.LinkedHashSet<>((java.util.Set) value)));
        } else {
            map.put(key, value);
        }
    }

    @Override
    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(map);
    }
}
