/*
 * Holds a user id, a credential and a session value fixed at construction and, each time h is
 * called, turns them into a new string-keyed map whose key set is picked by mode. Mode 0 also
 * reads the token and session id from AppState at that moment, and the device model and OS release
 * from Build. Modes 1 and 2, and any other value, use only the constructor arguments and fixed
 * strings.
 */
package app.callbacks;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import api.AppState;

public final class AuthRequest extends v3.h_2 {

    public final int mode;
    public final String userId, credential, session;

    /**
     * The same three strings fill different keys per mode. For example, credential is sent as
     * playerId in mode 0, password in mode 1, token in mode 2 and number in any other mode.
     */
    public AuthRequest(String str, String userId,String credential, String session, u3.n_2 errorListener, u3.m_2 listener,int mode) {
        super(1, listener, errorListener, str);
        this.mode = mode;
        this.userId = userId;
        this.credential = credential;
        this.session = session;
    }

    @Override
    public final Map h() {
        HashMap map;
        switch (mode){
            case 0:
                map = new HashMap<>();
                map.put("action", "login");
                map.put("userId", userId);
                // AppState is read when h runs, not when the object is built, so a token stored
                // after construction is still picked up.
                map.put("token", AppState.apiToken);
                map.put("sessionID", AppState.sessionId);
                map.put("playerId", credential);
                map.put("mac", "MAC");
                map.put("appVersion", "7.8.7.7");
                map.put("deviceName", Build.MODEL);
                // The OS entry is built by prefixing the release string, so a device on release 13
                // sends "Android - 13".
                map.put("osVersion", "Android - " + Build.VERSION.RELEASE);
                map.put("platform", "Mobile");
                map.put("plan", session);
                break;
            case 1:
                map = new HashMap<>();
                map.put("username", userId);
                map.put("password", credential);
                map.put("sessionid", session);
                map.put("platform", "ExampleTV Android");
                break;
            case 2:
                map = new HashMap<>();
                map.put("action", "getCurrentSessions");
                map.put("userId", userId);
                map.put("token", credential);
                map.put("sessionID", session);
                map.put("platform", "Mobile");

                break;
            default:
                map = new HashMap<>();
                map.put("userID", userId);
                map.put("case", "VERIFY");
                map.put("number", credential);
                map.put("pin", session);
                break;
        }


        return map;
    }
}
