/*
 * Builds parameter maps for two requests, each constructor fixing its kind and URL. Kind 0 sends a
 * login with user, token, session, player and device details plus the first plan's name read from
 * a JSON object. Kind 1 sends a delete-information request for a PaymentMethodFragment, with user,
 * session and token taken from the fragment and the case fixed to "OTP". h() switches on kind to
 * assemble the matching map.
 */
package app.callbacks;

import android.os.Build;

import api.AppState;
import app.movies.PaymentMethodFragment;
import app.movies.ResponseHandler;
import app.handlers.SessionErrorListener;
import app.listeners.SessionResponseListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionRequest2 extends v3.h_2 {

    public final int kind;

    public final Object payload;

    public final String id;

    public final String extra;

    public SessionRequest2(String str, String str2, JSONObject jSONObject, SessionResponseListener listener, SessionErrorListener errorListener) {
        super(1, errorListener, listener, "https://api.zentebex.com/creatives/nayatv/api/v1/common/userSessionNew.php");
        this.kind = 0;
        // For kind 0 the payload must be a JSONObject containing a "plans" array, since h() reads
        // it on every call.
        this.payload = jSONObject;
        this.id = str;
        this.extra = str2;
    }
    @Override
    public Map<String, String> h() throws JSONException {
        Map<String, String> map = null;
        switch (this.kind) {
            case 0:
                map = new HashMap<>();
                map.put("action", "login");
                map.put("userId", this.id);
                map.put("token", AppState.imageUrl);
                map.put("sessionID", AppState.filterType);
                map.put("playerId", this.extra);
                map.put("mac", "MAC");
                // The reported version is hard-coded and does not follow the installed package.
                map.put("appVersion", "7.8.7.7");
                map.put("deviceName", Build.MODEL);
                map.put("deviceManufacturer", Build.MANUFACTURER);
                map.put("deviceBrand", Build.BRAND);
                // A device whose release string is "13" reports "Android - 13".
                map.put("osVersion", "Android - " + Build.VERSION.RELEASE);
                map.put("platform", "Mobile");

                // Uses only the first plan's PLANNAME; a missing "plans" key, an empty array or a
                // missing field throws JSONException out of h().
                map.put("plan", ((JSONObject) this.payload).getJSONArray("plans").getJSONObject(0).getString("PLANNAME"));
                return map;
            // Only the second constructor sets a kind other than 0, so this branch always sees a
            // PaymentMethodFragment payload.
            default:
                HashMap hashMap = new HashMap();
                PaymentMethodFragment e = ((PaymentMethodFragment) this.payload);
                hashMap.put("userID", e.userId);
                hashMap.put("number", this.id);
                hashMap.put("case", this.extra);
                hashMap.put("session", e.sessionId);
                hashMap.put("token", e.token);
                return hashMap;
        }
    }

    /**
     * Deletion request: str is sent as "number", and the fragment supplies user id, session and
     * token when the map is built.
     */
    public SessionRequest2(
            final PaymentMethodFragment fragment,String str,final ResponseHandler handler,ResponseHandler errorHandler) {
        super(1, errorHandler, handler, "https://nayatv.zentebex.com/nayatv-payments/api/deleteInformation");
        this.kind = 1;
        this.payload = fragment;
        this.id = str;
        // Stored in extra and sent under the "case" key.
        this.extra = "OTP";

    }
}
