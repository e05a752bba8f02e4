package binding;

// Binds click trackers into views' click listeners.
public final class ClickListenerBinder {
    /**
     * The single shared instance; the private constructor allows no other.
     */
    public static final ClickListenerBinder INSTANCE = new ClickListenerBinder();

    private ClickListenerBinder() {
    }
}
