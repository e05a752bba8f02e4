package media;

import java.util.ArrayList;
import java.util.List;

/**
 * A small holder the shrinker merged under this name (kind picks the use): result holds a built
 * value (kind 4: the storage metrics), listeners are the change listeners added to it.
 */
public class RemoteMediaLoader {
    public final int kind;
    public Object result;
    /**
     * A plain ArrayList: duplicates are kept, and adds from several threads need outside locking.
     */
    public final List<Object> listeners = new ArrayList<>();

    public RemoteMediaLoader(int kind) {
        this.kind = kind;
    }

    /**
     * A listener added twice is stored twice.
     */
    public final void addListener(Object listener) {
        listeners.add(listener);
    }
}
