package settings;

// A setting's value under a profile.
public final class Settings {
    public final int value;
    public final SettingsProfile profile;

    /**
     * profile is stored as given, and nothing here checks it for null.
     */
    public Settings(int value, SettingsProfile profile) {
        this.value = value;
        this.profile = profile;
    }
}
