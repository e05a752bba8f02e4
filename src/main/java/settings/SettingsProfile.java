package settings;

// Settings profiles.
public enum SettingsProfile {
    /**
     * This is the only constant, so every profile compares equal to DEFAULT.
     */
    DEFAULT
}
