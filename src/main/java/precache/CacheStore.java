package precache;

/**
 * Where the precache manager keeps cached media.
 */
public interface CacheStore {
}
