package app.auth;

// Login logging: the state key of an auth logger bundle.
public final class LoginLogger {
    /**
     * The key's value. The private constructor keeps this class a holder of constants.
     */
    public static final int STATE = 0;

    private LoginLogger() {
    }
}
