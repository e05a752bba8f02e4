package preferences;

import storage.FileStore;

// The preferences data store; the file store does the reading and writing.
public final class PreferenceStore {
    public final FileStore delegate;

    /**
     * The file store is kept as given; this class adds no caching.
     */
    public PreferenceStore(FileStore delegate) {
        this.delegate = delegate;
    }
}
