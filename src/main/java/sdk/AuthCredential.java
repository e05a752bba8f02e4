package sdk;

import java.io.Serializable;

// An authentication (id) token granted by a login.
public final class AuthCredential implements Serializable {
    public final String token;

    /**
     * This class is Serializable, so renaming or retyping token changes its serialized form.
     */
    public AuthCredential(String token) {
        this.token = token;
    }
}
