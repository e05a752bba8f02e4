/*
 * Biometric prompt callback for the splash screen. A recognised fingerprint becomes a normal login
 * using the credentials the preferences helper saved, and an error reveals the login form. Owner a
 * is cast to SplashScreenActivity in both callbacks, so it must be one.
 */
package androidx.biometric;

import android.content.Context;
import android.view.View;

import com.zentebex.joy.joymob.SplashScreenActivity;

import api.AppState;

/**
 * The splash screen's fingerprint result (kind 1): a recognised fingerprint logs in with the saved
 * user and password; an error or the "Use Password" button shows the login form instead.
 */
public final class v extends BiometricPrompt.AuthenticationCallback {
    public final Object a;
    public final int b;

    public v(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        SplashScreenActivity activity = (SplashScreenActivity) this.a;
        android.support.v4.media.d_2 prefs = activity.getFingerPrintPrefs();
        // The value passed on as the user name is the saved id from d(...). With no saved id
        // nothing further happens.
        String userName = prefs.d(activity);
        if (userName != null) {
            // Reads the password straight from the helper's file using its a and b fields. Both
            // the empty default and the null check below end in an empty string.
            String password = activity.getSharedPreferences((String) prefs.a, Context.MODE_PRIVATE).getString((String) prefs.b, "");
            // Every fingerprint login gets a fresh id from AppState.generateUuid().
            activity.loginUser(userName, password == null ? "" : password, AppState.generateUuid());
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        SplashScreenActivity activity = (SplashScreenActivity) this.a;
        // Hides the logo and the animation, then shows the form and plays the activity's
        // animationOut on it.
        activity.splashLogo.setVisibility(View.GONE);
        activity.animationView.setVisibility(View.GONE);
        activity.loginLayout.setVisibility(View.VISIBLE);
        activity.loginLayout.startAnimation(activity.animationOut);
    }
}
