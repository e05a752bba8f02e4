package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: a value written into a
 * log line.
 */
public final class p0_2 {
    private final String value;

    public p0_2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
