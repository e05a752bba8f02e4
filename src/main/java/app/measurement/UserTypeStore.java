package app.measurement;

import preferences.UserDetails;

/** Stores the user type of a user-details reply (see preferences.UserDetails). */
public final class UserTypeStore {
    private UserTypeStore() {
    }

    /**
     * Passes the value straight through; this class keeps nothing.
     */
    public static void setUserType(String value) {
        UserDetails.setUserType(value);
    }
}
