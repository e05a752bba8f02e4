package sessions;

// This installation's id and auth token.
public final class InstallationIdentity {
    public final String fid;
    public final String authToken;

    /**
     * Both values are stored as given, and either may be null.
     */
    public InstallationIdentity(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }
}
