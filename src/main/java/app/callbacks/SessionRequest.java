/*
 * Builds the form parameters for a session request, chosen by mode: mode 0 sends the user, token
 * and session ID from the stored session, with userId under the "url" key, while any other mode
 * sends a single-device logout for this user, including the device's player ID.
 */
package app.callbacks;

import com.onesignal.v3_2;

import java.util.HashMap;
import java.util.Map;

import maps.MapFactory;
import network.ErrorListener;
import network.ResponseListener;
import requests.FormRequest;
import app.database.UserSession;

public final class SessionRequest extends FormRequest {
    /**
     * Read only by getParams: 0 selects the session form, and any other value selects the logout
     * form.
     */
    public final int mode;
    public final String userId;
    public final UserSession session;
    public SessionRequest(String endpoint, String userId, UserSession session, u3.n_2 listener, com.android.volley.Response.ErrorListener errorListener, int mode) {
        super(1, errorListener, listener, endpoint);
        this.mode = mode;
        this.userId = userId;
        this.session = session;
    }

    @Override // requests.FormRequest
    public final Map getParams() {
            switch (mode) {
                case 0: {
                    // Here userId travels under the "url" key, unlike the logout form, which uses
                    // "userId".
                    HashMap map = MapFactory.hashMapOf("url", this.userId);
                    map.put("user", session.getUser());
                    map.put("token", session.getToken());
                    map.put("sessionID", session.getSessionId());
                    return map;
                }
                default: {
                    HashMap map = new HashMap<>();
                    map.put("action", "logoutFromSingleDevice");
                    map.put("userId", this.userId);
                    map.put("token", session.getToken());
                    map.put("sessionID", session.getSessionId());
                    map.put("platform", "Mobile");
                    androidx.emoji2.text.t_2 deviceState = v3_2.o();
                    // When the device state is null, String.valueOf gets null and the entry
                    // becomes the text "null", so playerId is always present.
                    map.put("playerId", String.valueOf(deviceState != null ? deviceState.G : null));
                    map.put("type", "SELF");
                    return map;
                }
            }
    }
}
