package login;

/** The error a login dialog completes with (null when it succeeded). */
public class LoginResult extends RuntimeException {
    /**
     * Unchecked, so it can be thrown or passed as a value without a throws clause.
     */
    public LoginResult(String message) {
        super(message);
    }
}
