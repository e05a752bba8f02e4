package a1;

/**
 * Stand-in for a bundled library internal that the app does not reach: the marker type of a
 * synthetic constructor parameter (always passed as null).
 */
public final class j_2 {
    private j_2() {
    }
}
