/*
 * Static pass-throughs to Kotlin's string functions. Several pairs (equals and equalsIgnoreCase,
 * contains and containsText) give the same result, and replace and split fix ignoreCase to false.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's kotlin.text string functions under this name; each hands over to kotlin.text.StringsKt. */
public class StringUtils {

    /**
     * Protected so the same-named helper classes in other packages can extend it.
     */
    protected StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /**
     * Same call as equals: case is ignored only when ignoreCase is true.
     */
    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String replace(String text, char oldChar, char newChar) {
        // Each oldChar is replaced only by exact character match, since case is not ignored.
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /**
     * split(delimiters) with Kotlin's default-argument mask: bit 2 leaves ignoreCase false, bit 4
     * the limit 0 (no limit).
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        // ignoreCase is always false, whatever bit 2 says. With text "a,b,c", delimiter "," and
        // limit 2, mask 0 gives ["a", "b,c"]; mask 4 sets limit 0 and gives ["a", "b", "c"].
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
