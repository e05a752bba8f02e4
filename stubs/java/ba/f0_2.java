package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: a config flag. a(override)
 * gives the override when there is one, else the flag's default.
 */
public final class f0_2<V> {
    private final V defaultValue;

    public f0_2(V defaultValue) {
        this.defaultValue = defaultValue;
    }

    public V a(V override) {
        return override != null ? override : defaultValue;
    }
}
