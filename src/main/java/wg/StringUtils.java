/*
 * Forwards to kotlin.text for substring search with optional case folding, null-aware equality and
 * whitespace trimming.
 */
package wg;

import kotlin.text.StringsKt;

/**
 * The string helpers of kotlin.text the decompiled screens call by these names.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Identical to contains: the ignoreCase flag, not the name, decides case folding.
     */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Two nulls compare equal; a single null never does.
     */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
