package preferences;

import java.util.Map;

// A set of preferences.
public abstract class Preferences {
    /**
     * MutablePreferences returns an unmodifiable view of its map.
     */
    public abstract Map<PreferenceKey, Object> asMap();
}
