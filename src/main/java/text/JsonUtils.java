package text;

/**
 * The tail of Kotlin data classes' toString(), outlined by the shrinker: appends the last value
 * and the closing character.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Worked example: builder "Point(x=1, y=", value 2 and closing ')' return "Point(x=1, y=2)".
     * The builder keeps the appended text.
     */
    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char closing) {
        return appendClosing(builder, value, closing);
    }
}
