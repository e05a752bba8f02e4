package preferences;

// A preference key with its value.
public final class PreferencePair {
    public final PreferenceKey key;
    public final Object value;

    /**
     * Both values are held as given; value may be any stored type.
     */
    public PreferencePair(PreferenceKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
