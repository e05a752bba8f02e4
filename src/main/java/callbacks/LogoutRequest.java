package callbacks;

import java.util.HashMap;
import java.util.Map;

import app.database.UserSession;

/**
 * Logs another device's session out (a row's logout icon in the session lists): a POST of
 * action=logoutFromSingleDevice with type OTHER and that session's playerId, authenticated with
 * this user's token and session id. The reply ({"error":"false",...} on success) goes to the
 * row's listener. mode records the caller (1 the login-limit list, 2 the profile list); both send
 * the same fields.
 */
public final class LogoutRequest extends v3.h_2 {
    public final String userId;
    public final String playerId;
    public final UserSession session;
    public final int mode;

    public LogoutRequest(String userId, String playerId, UserSession session, u3.n_2 listener, u3.m_2 errorListener, int mode) {
        // Method 1 is POST, so the map from h() is sent as the form body.
        super(1, errorListener, listener, "https://api.streaming.example/creatives/tv/api/v1/common/userSessionNew.php");
        this.userId = userId;
        this.playerId = playerId;
        this.session = session;
        this.mode = mode;
    }

    @Override
    public final Map h() {
        // Form fields name the target session by playerId; mode is not among them.
        HashMap params = new HashMap();
        params.put("action", "logoutFromSingleDevice");
        params.put("userId", userId);
        // Always Mobile, whichever list made the request.
        params.put("platform", "Mobile");
        params.put("playerId", playerId);
        params.put("type", "OTHER");
        // session must be non-null; its token and id identify the caller, not the device being
        // logged out.
        params.put("token", session.getToken());
        params.put("sessionID", session.getSessionId());
        return params;
    }
}
