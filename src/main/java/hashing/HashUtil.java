package hashing;

/**
 * The hash step Kotlin data classes' hashCode() repeats per property, outlined by the shrinker:
 * (accumulated + value's hash) * multiplier.
 */
public class HashUtil {

    protected HashUtil() {
    }

    public static int combine(Object value, int accumulated, int multiplier) {
        // Null counts as 0. Example: accumulated 1, hash 5, multiplier 31 gives (1 + 5) * 31 =
        // 186; int overflow wraps.
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Same result as combine, kept under a second name for callers.
     */
    public static int addHash(Object value, int accumulated, int multiplier) {
        return combine(value, accumulated, multiplier);
    }
}
