package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: a stored long value:
 * a() reads it, b(value) writes it.
 */
public final class z0_2 {
    private long value;

    public long a() {
        return value;
    }

    public void b(long newValue) {
        value = newValue;
    }
}
