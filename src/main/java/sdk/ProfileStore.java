/*
 * Holds a single process-wide current profile behind synchronized accessors, and the one instance
 * is reached through Companion.getInstance.
 */
package sdk;

// Keeps the current user profile.
public final class ProfileStore {

    // The store's single instance.
    public static final class Companion {
        private static final ProfileStore INSTANCE = new ProfileStore();

        public ProfileStore getInstance() {
            return INSTANCE;
        }
    }

    public static final Companion companion = new Companion();

    private UserProfile currentProfile;

    public synchronized UserProfile getProfile() {
        return currentProfile;
    }

    /**
     * Replaces only the in-memory profile, and a null profile is stored as given.
     */
    public synchronized void setProfile(UserProfile profile, boolean writeToCache) {
        this.currentProfile = profile;
    }
}
