package app.auth;

/**
 * Stand-in for the social sign-in SDK's login request (that SDK is not served here): the
 * permissions asked for and the id of the request.
 */
public class AuthRequest {
    public final String requestId;
    public final java.util.Set<String> permissions;

    public AuthRequest(String requestId, java.util.Set<String> permissions) {
        this.requestId = requestId;
        this.permissions = permissions;
    }
}
