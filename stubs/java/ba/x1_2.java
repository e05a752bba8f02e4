package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: consent source precedence.
 * i(proposed, stored) accepts a source of equal or higher precedence (a lower number).
 */
public final class x1_2 {
    private x1_2() {
    }

    public static boolean i(int proposed, int stored) {
        return proposed <= stored;
    }
}
