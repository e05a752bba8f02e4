package compat;

/** The lock ContextCompat's drawable lookups share. */
public final class ContextHelper {
    /**
     * Lookups are serialized only when every caller locks on this same object.
     */
    public static final Object lock = new Object();

    private ContextHelper() {
    }
}
