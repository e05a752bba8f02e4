package u;

/** String-building helper under its shrunk name: b appends two strings to the builder and returns the text. */
public final class h_2 {
    private h_2() {
    }

    /**
     * Appends to the given builder, so earlier contents stay in the result.
     */
    public static String b(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
