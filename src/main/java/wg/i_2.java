/*
 * Forwards to kotlin.text for trimming, substring search and literal replacement of every
 * occurrence.
 */
package wg;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its shrunk name: I0 trim, g0/j0 contains, y0 replace (literal).
 */
public final class i_2 {
    private i_2() {
    }

    public static CharSequence I0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean g0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Identical to g0; the flag alone decides case folding.
     */
    public static boolean j0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Matching is case-sensitive; for example y0("a-b-c", "-", "+") gives "a+b+c".
     */
    public static String y0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
