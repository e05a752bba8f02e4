package s2;

/** Dagger's Preconditions under its shrunk name: e(value) rejects a null from a provider. */
public final class i0_2 {
    private i0_2() {
    }

    /**
     * Throws only for null. A non-null value passes with no effect.
     */
    public static void e(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
