package installations;

// An installation's auth token.
public final class AuthToken {
    public final String token;

    /**
     * The token string is stored as given, with no check.
     */
    public AuthToken(String token) {
        this.token = token;
    }
}
