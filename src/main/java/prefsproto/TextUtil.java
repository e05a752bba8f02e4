/*
 * Joins text with a value; a null value appends "null".
 */
package prefsproto;

// Text helpers.
public final class TextUtil {
    public static String concat(String a, Object b) {
        return a + b;
    }

    private TextUtil() {
    }
}
