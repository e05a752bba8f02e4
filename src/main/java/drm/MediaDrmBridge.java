/*
 * A session-based DRM contract: openSession returns a byte-array id that the identity, status,
 * restore, secure-decoder and crypto-config methods take, and closeSession ends that session.
 */
package drm;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.media.dispatch.DelegatingHandler;
import crypto.CryptoConfig;
import playback.PlayerIdentity;

// A DRM implementation (ExoPlayer's ExoMediaDrm).
public interface MediaDrmBridge {
    void setEventListener(DelegatingHandler listener);

    byte[] openSession() throws MediaDrmException;

    void closeSession(byte[] sessionId);

    void setPlayerIdentity(byte[] sessionId, PlayerIdentity playerIdentity);

    /**
     * Returns the request bytes and the license server url to send them to. The server's reply
     * goes back through provideKeyResponse with the same scope.
     */
    KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    /**
     * Provisioning is a round trip: send the request data to its default url, then pass the reply
     * to provideProvisionResponse.
     */
    ProvisionRequest getProvisionRequest();

    void provideProvisionResponse(byte[] response);

    Map queryKeyStatus(byte[] sessionId);

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    void release();

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    int getCryptoType();

    CryptoConfig createCryptoConfig(byte[] sessionId);
}
