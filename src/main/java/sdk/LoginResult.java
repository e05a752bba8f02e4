package sdk;

// The outcome of a login as reported to a listener.
public final class LoginResult {
    public final AccessCredential accessToken;
    public final AuthCredential authenticationToken;

    /**
     * Both credentials are stored as given, with no null check on either.
     */
    public LoginResult(AccessCredential accessToken, AuthCredential authenticationToken) {
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
    }
}
