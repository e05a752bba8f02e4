/*
 * Key pairing an access token with an app id, used as the map key for persisted events.
 */
package appevents;

import java.io.Serializable;
import java.util.Objects;

// An access token and the app id it belongs to.
public final class TokenAppPair implements Serializable {
    public final String accessToken;
    public final String applicationId;

    public TokenAppPair(String accessToken, String applicationId) {
        this.accessToken = accessToken;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TokenAppPair)) {
            return false;
        }
        TokenAppPair other = (TokenAppPair) o;
        // Either field may be null; two nulls count as equal.
        return Objects.equals(accessToken, other.accessToken) && Objects.equals(applicationId, other.applicationId);
    }

    @Override
    public int hashCode() {
        // XOR of the two field hashes, consistent with equals; a pair with both fields null hashes
        // to 0.
        return Objects.hashCode(accessToken) ^ Objects.hashCode(applicationId);
    }
}
