package app.auth;

import java.io.Serializable;
import java.util.Set;

// A login request: its permissions and the app id it is for.
public final class LoginRequest implements Serializable {
    /**
     * Serializable, so the Set given here must be serializable for the request to travel in a
     * Bundle or Intent.
     */
    public final Set<String> permissions;
    public final String applicationId;

    public LoginRequest(Set<String> permissions, String applicationId) {
        this.permissions = permissions;
        this.applicationId = applicationId;
    }
}
