package util;

/** Enum helpers for values stored as their case number (case n stands at ordinal n - 1). */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static int ordinal(int valueCase) {
        // For example case 1 gives ordinal 0; case 0 gives -1.
        return valueCase - 1;
    }
}
