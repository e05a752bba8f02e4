package precache;

/**
 * Where the precache manager reads media to cache from.
 */
public interface CacheSource {
}
