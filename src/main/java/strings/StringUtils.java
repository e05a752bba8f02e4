package strings;

import kotlin.text.StringsKt;

/** Kotlin's String.equals(other, ignoreCase) under this name (called from Kotlin, so declared here). */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * With ignoreCase false this is plain equality. Two nulls compare equal.
     */
    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
