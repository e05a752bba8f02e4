package collection;

import androidx.collection.LruCache;

// A least-recently-used cache holding at most maxSize entries.
public class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        // maxSize must be positive, or LruCache throws IllegalArgumentException.
        super(maxSize);
    }
}
