/*
 * Builds the form parameters for a session request to a fixed endpoint and, for one variant,
 * decodes the reply itself. getParams reads the user id, token and session id from the UserSession
 * held by the request, then adds an action chosen by the variant and platform "Mobile".
 * Single-device logouts also send a playerId and type "SELF". parseNetworkResponse turns a 200
 * reply into text for the getCurrentSessions variant and leaves every other variant to
 * TextRequest.
 */
package app.callbacks;

import androidx.emoji2.text.t_2;

import com.onesignal.v3_2;

import java.nio.charset.Charset;
import java.util.Map;

import app.database.UserSession;
import kc.Intrinsics;
import m3.HashUtil;
import u3.ErrorListener;
import u3.NetworkResponse;
import u3.ParsedResponse;
import u3.ResponseListener;
import u3.VolleyError;
import v3.TextRequest;
import wg.TextEncoding;

public final class UserSessionRequest extends TextRequest {
    /**
     * Source of the userId, token and sessionID values, read each time getParams runs.
     */
    public final UserSession session;
    /**
     * 0 logs out of all devices, 2 lists current sessions, and 1, 3, 4 or any other value logs out
     * of a single device.
     */
    public final int variant;

    public UserSessionRequest(UserSession session, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, int variant) {
        // The endpoint and first argument are the same for every variant; only the parameters and
        // the parsing differ.
        super(1, listener, errorListener, "https://api.streaming.example/creatives/tv/api/v1/common/userSessionNew.php");
        this.variant = variant;
        this.session = session;
    }

    // The variant selects which session action is posted.
    @Override
    public final Map getParams() {
        UserSession userSession = this.session;
        switch (this.variant) {
            case 0:
                // HashUtil.hashMapOf seeds the map with the action pair, and the remaining keys
                // are added to it.
                Map hashMap = HashUtil.hashMapOf("action", "logoutFromAllDevices");
                hashMap.put("userId", userSession.getUserId());
                hashMap.put("token", userSession.getToken());
                hashMap.put("sessionID", userSession.getSessionId());
                hashMap.put("platform", "Mobile");
                return hashMap;
            case 1:
                Map mapN = HashUtil.hashMapOf("action", "logoutFromSingleDevice");
                mapN.put("userId", userSession.getUserId());
                mapN.put("token", userSession.getToken());
                mapN.put("sessionID", userSession.getSessionId());
                mapN.put("platform", "Mobile");
                // playerId comes from pushState.G, or from null when v3_2.o() returns null, and is
                // passed through String.valueOf.
                t_2 pushState = v3_2.o();
                mapN.put("playerId", String.valueOf(pushState != null ? pushState.G : null));
                mapN.put("type", "SELF");
                return mapN;
            case 2:
                Map mapN2 = HashUtil.hashMapOf("action", "getCurrentSessions");
                mapN2.put("userId", userSession.getUserId());
                mapN2.put("token", userSession.getToken());
                mapN2.put("sessionID", userSession.getSessionId());
                mapN2.put("platform", "Mobile");
                return mapN2;
            case 3:
                // Variants 3, 4 and the default send the same keys and values as variant 1; only
                // the order in which the keys are added differs.
                Map mapN3 = HashUtil.hashMapOf("action", "logoutFromSingleDevice");
                mapN3.put("userId", userSession.getUserId());
                mapN3.put("token", userSession.getToken());
                mapN3.put("sessionID", userSession.getSessionId());
                t_2 pushState2 = v3_2.o();
                mapN3.put("playerId", String.valueOf(pushState2 != null ? pushState2.G : null));
                mapN3.put("platform", "Mobile");
                mapN3.put("type", "SELF");
                return mapN3;
            case 4:
                Map mapN4 = HashUtil.hashMapOf("action", "logoutFromSingleDevice");
                mapN4.put("userId", userSession.getUserId());
                mapN4.put("token", userSession.getToken());
                mapN4.put("sessionID", userSession.getSessionId());
                t_2 pushState3 = v3_2.o();
                mapN4.put("playerId", String.valueOf(pushState3 != null ? pushState3.G : null));
                mapN4.put("platform", "Mobile");
                mapN4.put("type", "SELF");
                return mapN4;
            default:
                Map mapN5 = HashUtil.hashMapOf("action", "logoutFromSingleDevice");
                mapN5.put("userId", userSession.getUserId());
                mapN5.put("token", userSession.getToken());
                mapN5.put("sessionID", userSession.getSessionId());
                t_2 pushState4 = v3_2.o();
                mapN5.put("playerId", String.valueOf(pushState4 != null ? pushState4.G : null));
                mapN5.put("platform", "Mobile");
                mapN5.put("type", "SELF");
                return mapN5;
        }
    }

    @Override
    public final ParsedResponse parseNetworkResponse(NetworkResponse networkResponse) {
        switch (this.variant) {
            case 2:
                Integer num = networkResponse.a;
                // A status other than 200, or none at all, becomes a VolleyError whose message
                // includes it, for example "Non-OK status code: 500" or "Non-OK status code:
                // null".
                if (num != null && num.intValue() == 200) {
                    byte[] data = networkResponse.b;
                    Intrinsics.i("data", data);
                    // The body bytes are decoded with TextEncoding.CHARSET and paired with the
                    // result of e_2.P on the same response.
                    Charset charset = TextEncoding.CHARSET;
                    return new ParsedResponse(new String(data, charset), com.bumptech.glide.e_2.P(networkResponse));
                }
                return new ParsedResponse(new VolleyError("Non-OK status code: " + num));
            default:
                // Other variants keep TextRequest's parsing, so their status handling is whatever
                // that class does.
                return super.parseNetworkResponse(networkResponse);
        }
    }
}
