package common;

import java.util.Objects;

/**
 * Platform helpers: objectsEqual is null-safe equality.
 */
public final class SdkVersion {
    private SdkVersion() {
    }

    public static boolean objectsEqual(Object a, Object b) {
        // True when both are null, otherwise a.equals(b).
        return Objects.equals(a, b);
    }
}
