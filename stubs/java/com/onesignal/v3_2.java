package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.emoji2.text.t_2;

import java.util.UUID;

/**
 * Stand-in for the push SDK's facade (no push service is reachable here). It keeps the settings the
 * app gives it and answers getDeviceState (o()) with a device state whose push id (G) is made once
 * per install and kept in preferences, so session requests carry a stable playerId. No notification
 * ever arrives, so the notification handler (m) is only stored.
 */
public final class v3_2 {
    /** Log level shown on screen. */
    public static u3_2 f = u3_2.NONE;
    /** Log level written to logcat. */
    public static u3_2 g = u3_2.WARN;
    /** The notification-received handler. */
    public static Object m;
    /** The app's context holder. */
    public static Object n;
    /** Whether the user must still give privacy consent before init. */
    public static boolean o;

    static Context context;
    static String appId;
    static String externalUserId;

    private v3_2() {
    }

    /** initWithContext. */
    public static void D(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** setAppId. */
    public static void U(String id) {
        appId = id;
    }

    /** setExternalUserId. */
    public static void V(String userId, Object handler) {
        // The handler is ignored and never called, unlike the push SDK, which reports the outcome
        // to it.
        externalUserId = userId;
    }

    /** provideUserConsent(true). */
    public static void h() {
        o = false;
    }

    /** getDeviceState: null until initWithContext has run. */
    public static t_2 o() {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences("push.standin", 0);
        String id = prefs.getString("player_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("player_id", id).apply();
        }
        return new t_2(id);
    }
}
