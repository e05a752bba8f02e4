package compat;

// Holds an ActivityOptions for the compat bundle.
public final class ActivityOptionsHolder {
    public final Object options;

    /**
     * Keeps the reference as given, null included.
     */
    public ActivityOptionsHolder(Object options) {
        this.options = options;
    }
}
