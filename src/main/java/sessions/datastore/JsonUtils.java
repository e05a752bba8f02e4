package sessions.datastore;

/**
 * Small text helpers of the generated toString methods: closeWith appends the last value and the
 * closing character; verify insists on a value.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * Returns the whole builder text. For example, "A(x=" plus "1" and ')' gives "A(x=1)".
     */
    public static String closeWith(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException("value must not be null");
        }
    }
}
