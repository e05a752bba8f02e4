package preferences;

// Preferences as read (or the empty ones a corrupt file is replaced with).
public final class PreferenceSnapshot extends MutablePreferences {
    /**
     * Starts with an empty, insertion-ordered map. The frozen flag decides whether put throws.
     */
    public PreferenceSnapshot(boolean frozen) {
        super(frozen);
    }
}
