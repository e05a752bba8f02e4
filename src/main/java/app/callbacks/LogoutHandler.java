package app.callbacks;

import com.zentebex.joy.joymob.SplashScreenActivity;

import org.json.JSONObject;

/**
 * Reacts to a push notification whose data carries an "action" of "logout".
 */
public final class LogoutHandler {
    public final SplashScreenActivity this$0;

    public LogoutHandler(SplashScreenActivity splashScreenActivity) {
        this.this$0 = splashScreenActivity;
    }

    public final void handleNotification(com.onesignal.l2_2 event) {
        try {
            // A payload with no "action" key reads as "" and is left alone; one that is not valid
            // JSON throws JSONException, which is rethrown unchecked.
            if (new JSONObject(event.d.i.toString()).optString("action").equals("logout")) {
                new android.support.v4.media.d_2(4).b(this.this$0);
                // The event is completed with null only for logout; other notifications are left
                // untouched.
                event.a(null);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
