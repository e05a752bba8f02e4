/*
 * Builds the form parameters for requests to the session endpoint, with the field set chosen by
 * mode. Mode 0 sends CID with user id, city and provider type. Any other mode sends a
 * single-device logout carrying the session's JWT and uid. A second constructor targets another
 * endpoint and always uses mode 0.
 */
package app.callbacks;

import api.AppState;
import app.database.UserSession;
import maputil.HashUtil;
import networking.ErrorListener;
import networking.ResponseListener;
import requests.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public final class SessionRequest3 extends BaseRequest {
    public final int mode;
    public final String userId;
    public final String extra;
    public final UserSession session;

    /**
     * The same extra string serves as the city in mode 0 and as the player id in the other modes.
     */
    public SessionRequest3(String userId, String extra, UserSession session, ResponseListener responseListener, ErrorListener errorListener, int mode) {
        super(1, errorListener, responseListener, "https://api.streaming.example/creatives/tv/api/v1/common/userSessionNew.php");
        this.mode = mode;
        this.userId = userId;
        this.extra = extra;
        this.session = session;
    }

    @Override
    public final Map getParams() {
        switch (mode) {
            case 0:
                // userId goes in under CID, and the session's own user id goes in separately as
                // userID.
                HashMap map = HashUtil.createMap("CID", userId);
                map.put("userID", this.session.getUserID());
                // String.valueOf turns a null extra into the text "null" rather than a null entry.
                map.put("City", String.valueOf(extra));
                map.put("userType", AppState.provider);
                return map;

            // Mode 1 and the default put the same seven entries, differing only in the order of
            // the put calls. A HashMap does not keep that order, so both maps are equal.
            case 1:
                HashMap map2 = new HashMap();
                map2.put("action", "logoutFromSingleDevice");
                map2.put("userId", userId);
                map2.put("platform", "Mobile");
                map2.put("playerId", extra);
                map2.put("token", this.session.getJwt());
                map2.put("sessionID", this.session.getUid());
                map2.put("type", "OTHER");
                return map2;

            default:
                HashMap hashMap = new HashMap();
                hashMap.put("action", "logoutFromSingleDevice");
                hashMap.put("userId", userId);
                hashMap.put("platform", "Mobile");
                hashMap.put("playerId", extra);
                hashMap.put("type", "OTHER");
                hashMap.put("token", this.session.getJwt());
                hashMap.put("sessionID", this.session.getUid());
                return hashMap;
        }
    }

    /**
     * Argument order differs from the first constructor, with session before extra, and mode is
     * fixed at 0, so getParams sends the CID form.
     */
    public SessionRequest3(String userId, UserSession session, String extra, u3.n_2 responseListener, StringCallback errorListener) {
        super(1, errorListener, responseListener, "https://tvapi.streaming.example/tv/api/v1/mobile/common/MobileNew.php?function=GET_CONTENT_BY_ID");
        this.mode = 0;
        this.userId = userId;
        this.session = session;
        this.extra = extra;
    }
}
