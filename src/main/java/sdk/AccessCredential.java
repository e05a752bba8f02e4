package sdk;

import java.io.Serializable;

// An access token granted by a login.
public final class AccessCredential implements Serializable {
    public final String token;

    /**
     * This class is Serializable, so renaming or retyping token changes its serialized form.
     */
    public AccessCredential(String token) {
        this.token = token;
    }
}
