package runtime;

/** An entry with a string key, sorted by key. */
public class KeyedEntry implements Entry {
    public final String key;

    public KeyedEntry(String key) {
        // The key is stored as given, with no null check.
        this.key = key;
    }
}
