package text;

/** Kotlin's string concatenation helper (stringPlus) under this name. */
public final class Strings {

    private Strings() {
    }

    public static String concat(String prefix, Object value) {
        // A null value adds the text "null", and a null prefix gives "null" as well.
        return prefix + value;
    }
}
