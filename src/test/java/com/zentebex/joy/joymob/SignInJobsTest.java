/*
 * Runs the launcher's sign-in paths under Robolectric: start-up with its update check, forced and
 * skippable updates, fingerprint login, a second login after a refusal, registration with OTP, the
 * forgot sheets and a logout push. Each test builds SplashScreenActivity or ForceAppUpdate itself
 * and polls views, toasts and StandInBackend through AppHost.waitFor, because requests answer
 * asynchronously. Screens the app starts are only recorded, so any follow-up screen is built from
 * the captured intent. The backend is reset before and after each test, and AppState is cleared
 * afterwards.
 */
package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.widget.EditText;
import android.widget.TextView;
import api.AppState;
import api.WebSheetFragment;
import app.callbacks.LogoutHandler;
import androidx.fragment.app.Fragment;
import com.onesignal.l2_2;
import com.onesignal.v3_2;
import com.zentebex.joy.joymob.utils.ForceAppUpdate;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;
import standin.StandInBackend;

/** Sign-in jobs from the launcher against the stand-in server (login routes are in LoginTest). */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * Each test starts from the backend's initial state, so login counts and OTP lookups see only
     * that test's own requests.
     */
    @Before
    public void boot() {
        AppHost.boot();
        StandInBackend.reset();
    }

    @After
    public void resetServer() {
        StandInBackend.reset();
        AppState.networkFlag = false; // set by the update screen's skip; statics outlive a Robolectric test
    }

    /** Once verify_user is answered, the splash holds for its delay, the update check runs, then the login form fades in. */
    @Test
    public void startUpShowsLoginFormAfterSplash() throws Exception {
        // Set to the string "null" so the later check proves that start-up wrote a new address.
        AppState.wanIp = "null";
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().visible().get();
        // Three seconds in, the form must still be hidden, which shows the splash delay is longer
        // than that.
        AppHost.idle(3000);
        assertFalse("login form shown before the splash delay", splash.findViewById(R.id.loginLinear).isShown());
        assertTrue("login form never shown", AppHost.waitFor(() -> splash.findViewById(R.id.loginLinear).isShown(), 20000));
        assertEquals("127.0.0.1", AppState.wanIp);
        // With no release pending, the update check stores updateType as normal, and no other
        // screen is started.
        assertEquals("normal", splash.getSharedPreferences("com.zentebex.joy.joymob", 0).getString("updateType", null));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    /** A mandatory release makes the start open ForceAppUpdate with the server's message; no skip; update opens the store. */
    @Test
    public void forcedUpdateOpensUpdateScreen() throws Exception {
        // The true flag marks this release as mandatory, and its message is the text the update
        // screen must show.
        StandInBackend.releaseVersion("7.9.0.0", true, "Version 7.9 is required to keep watching.");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().visible().get();
        // The start-up only records the ForceAppUpdate start, so the screen is built from that
        // intent to be inspected.
        Intent next = AppHost.nextStarted(splash, 20000);
        assertNotNull("no screen started", next);
        assertEquals(ForceAppUpdate.class.getName(), next.getComponent().getClassName());
        ForceAppUpdate update = Robolectric.buildActivity(ForceAppUpdate.class, next).setup().visible().get();
        assertEquals("Version 7.9 is required to keep watching.",
                ((TextView) update.findViewById(R.id.updateMessageTextView)).getText().toString());
        assertFalse("skip offered for a forced update", update.findViewById(R.id.ignoreButton).isShown());
        update.findViewById(R.id.updateButton).performClick();
        // The update button starts a view intent for the store page built from the app's own
        // package name.
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + update.getPackageName(), store.getDataString());
    }

    /** A regular update may be skipped; the splash then goes to the login form without asking again. */
    @Test
    public void regularUpdateSkipGoesToLoginForm() throws Exception {
        StandInBackend.releaseVersion("7.9.0.0", false, "A new version of the app is available.");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().visible().get();
        Intent next = AppHost.nextStarted(splash, 20000);
        assertNotNull("no screen started", next);
        ForceAppUpdate update = Robolectric.buildActivity(ForceAppUpdate.class, next).setup().visible().get();
        // The skip button is shown only for a release that is not mandatory.
        assertTrue("no skip for a regular update", update.findViewById(R.id.ignoreButton).isShown());
        update.findViewById(R.id.ignoreButton).performClick();
        Intent back = shadowOf(update).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), back.getComponent().getClassName());
        SplashScreenActivity again = Robolectric.buildActivity(SplashScreenActivity.class, back).setup().visible().get();
        assertTrue("login form never shown", AppHost.waitFor(() -> again.findViewById(R.id.loginLinear).isShown(), 20000));
        // No started activity means the rebuilt splash did not open the update screen again.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    /** With the fingerprint switch on, the next start asks for the fingerprint and logs in with the saved user. */
    @Test
    public void fingerprintLogsInWithSavedUser() throws Exception {
        // The shadowed biometric manager is made to report that authentication is available, which
        // the fingerprint row depends on.
        Context ctx = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(ctx.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        SplashScreenActivity first = Robolectric.buildActivity(SplashScreenActivity.class).setup().visible().get();
        assertTrue(AppHost.waitFor(() -> first.findViewById(R.id.loginLinear).isShown(), 20000));
        assertTrue("fingerprint row hidden", first.findViewById(R.id.fingerPrintLayout).isShown());
        // The switch is turned on before logging in, so the successful login is kept for the
        // fingerprint start.
        first.findViewById(R.id.fingerPrintEnabled).performClick();
        AppHost.idle(500);
        login(first, "streamer", "stream123");
        assertNotNull("first login started no screen", AppHost.nextStarted(first, 20000));

        SplashScreenActivity second = Robolectric.buildActivity(SplashScreenActivity.class).setup().visible().get();
        // The second splash gets no typed credentials, so the prompt appearing shows the saved
        // user was found.
        assertTrue("no fingerprint prompt", AppHost.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, 20000));
        // Succeeding the shadow's current prompt lets the app log in with the saved user, which
        // leads to SelectionActivity.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Intent next = AppHost.nextStarted(second, 20000);
        assertNotNull("fingerprint login started no screen", next);
        assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName());
    }

    /** One press of Login sends the form, on a fresh form and again after the server refused a login. */
    @Test
    public void onePressLogsInAfterARefusal() throws Exception {
        SplashScreenActivity splash = startAtLoginForm();
        login(splash, "streamer", "wrong-password");
        assertTrue("refusal not shown", AppHost.waitFor(() -> LoginTest.shows(splash.getWindow().getDecorView(), "Invalid Username or Password"), 20000));
        login(splash, "streamer", "stream123");
        Intent next = AppHost.nextStarted(splash, 20000);
        assertNotNull("the press after the refusal sent nothing", next);
        // Exactly one login is recorded: the refused attempt created none, and the press after it
        // sent the form only once.
        assertEquals(1, StandInBackend.loginsOf("streamer"));
    }

    /** Apply, a taken user name is refused, a free one accepted, OTP sent and verified, the account is created. */
    @Test
    public void registrationWithOtpCreatesAccount() throws Exception {
        SplashScreenActivity splash = startAtLoginForm();
        splash.findViewById(R.id.txtApplyNow).performClick();
        TextView available = splash.findViewById(R.id.userNameAvailable);
        EditText user = splash.findViewById(R.id.txtRegUser);
        // Availability is checked as the name changes. The first name exists in the backend and
        // the second does not.
        user.setText("streamer");
        assertTrue(AppHost.waitFor(() -> available.getText().toString().equals("* Username already taken"), 10000));
        user.setText("newfan01");
        assertTrue(AppHost.waitFor(() -> available.getText().toString().equals("Username is available"), 10000));
        ((EditText) splash.findViewById(R.id.txtUserRegEmail)).setText("newfan01@mail.example");
        ((EditText) splash.findViewById(R.id.txtUserMobile)).setText("03001110009");
        ((EditText) splash.findViewById(R.id.txtRegUserCity)).setText("Lahore");
        ((EditText) splash.findViewById(R.id.txtUserRegName)).setText("Noor Fan");
        splash.findViewById(R.id.btnRegister).performClick();
        // The sixth OTP box showing means registration was accepted and an OTP was sent.
        assertTrue("no OTP boxes", AppHost.waitFor(() -> splash.findViewById(R.id.OTP6).isShown(), 10000));

        String otp = StandInBackend.otpFor("newfan01");
        int[] boxes = {R.id.OTP1, R.id.OTP2, R.id.OTP3, R.id.OTP4, R.id.OTP5, R.id.OTP6};
        // Types the OTP the backend recorded for the new user, one character per box.
        for (int i = 0; i < 6; i++) {
            ((TextView) splash.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        splash.findViewById(R.id.btnVerify).performClick();
        assertTrue("login form not back", AppHost.waitFor(() -> splash.findViewById(R.id.loginLinear).isShown(), 10000));
        // A stored password for the new name shows the backend created the account.
        assertNotNull("account not created", StandInBackend.passwordFor("newfan01"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your account has been created"));
    }

    /** A name the server calls taken is marked so and never sent; Register goes on with the box's own start value. */
    @Test
    public void registrationNeverSendsATakenName() throws Exception {
        SplashScreenActivity splash = startAtLoginForm();
        splash.findViewById(R.id.txtApplyNow).performClick();
        TextView available = splash.findViewById(R.id.userNameAvailable);
        ((EditText) splash.findViewById(R.id.txtRegUser)).setText("streamer");
        assertTrue(AppHost.waitFor(() -> available.getText().toString().equals("* Username already taken"), 10000));
        ((EditText) splash.findViewById(R.id.txtUserRegEmail)).setText("fan02@mail.example");
        ((EditText) splash.findViewById(R.id.txtUserMobile)).setText("03001110010");
        ((EditText) splash.findViewById(R.id.txtRegUserCity)).setText("Lahore");
        ((EditText) splash.findViewById(R.id.txtUserRegName)).setText("Fan Two");
        splash.findViewById(R.id.btnRegister).performClick();
        assertTrue("Register went nowhere", AppHost.waitFor(() -> splash.findViewById(R.id.OTP6).isShown(), 10000));
        // No OTP under the taken name shows it was never sent. The OTP is recorded under userid
        // instead.
        assertEquals(null, StandInBackend.otpFor("streamer"));
        assertNotNull(StandInBackend.otpFor("userid"));
    }

    /** Forgot user ID sheet sends the email and shows the server's answer. */
    @Test
    public void forgotUserIdSendsReminder() throws Exception {
        SplashScreenActivity splash = startAtLoginForm();
        splash.findViewById(R.id.txtForgetUserID).performClick();
        WebSheetFragment sheet = sheet(splash);
        sheet.userNameInput.setText("streamer@mail.example");
        sheet.confirmButton.performClick();
        // The answer comes from the server, so the toast is polled rather than read at once.
        assertTrue(AppHost.waitFor(() -> "Your username has been sent to your registered email".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** Forgot password sheet posts the user id; the plain-text "Email and SMS Sent" gives its own message. */
    @Test
    public void forgotPasswordSendsResetLink() throws Exception {
        SplashScreenActivity splash = startAtLoginForm();
        splash.findViewById(R.id.txtForgetPassword).performClick();
        WebSheetFragment sheet = sheet(splash);
        sheet.userNameInput.setText("streamer");
        sheet.confirmButton.performClick();
        assertTrue(AppHost.waitFor(() -> "Password reset link has been sent to registered email and mobile number"
                .equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** An ordinary push (no "action") is left alone; a "logout" push handed to the handler registered at start clears the saved user and returns to the splash. */
    @Test
    public void logoutPushClearsUserAndReturnsToSplash() throws Exception {
        assertNotNull(AppHost.login("streamer", "stream123"));
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("joy.zentebex.fingerprint", 0);
        // AppHost.login saved the account's ID in the fingerprint preferences, and the push checks
        // below watch this value.
        assertEquals("1002", saved.getString("ID", null));
        // The handler registered at start is read from v3_2.m and cast to LogoutHandler.
        LogoutHandler handler = (LogoutHandler) v3_2.m;
        l2_2 ordinary = new l2_2(new JSONObject().put("title", "New this week").put("cid", "2005"));
        handler.handleNotification(ordinary);
        // A push without the logout action leaves completed false and the saved ID untouched.
        assertFalse("an ordinary push was taken for a logout", ordinary.completed);
        assertEquals("1002", saved.getString("ID", null));
        l2_2 event = new l2_2(new JSONObject().put("action", "logout"));
        handler.handleNotification(event);
        // Lets the handler's follow-up work run before its effects are checked.
        AppHost.idle(100);
        assertTrue(event.completed);
        assertEquals(null, saved.getString("ID", null));
        // The default of true means IsSaved must have been written as false.
        assertFalse(saved.getBoolean("IsSaved", true));
        // The splash start is read from the activity held in the handler's this$0.
        Intent next = AppHost.nextStarted(handler.this$0, 10000);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Builds a fresh splash and waits up to 20000 ms for the login form, failing if it never
     * appears.
     */
    private static SplashScreenActivity startAtLoginForm() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().visible().get();
        assertTrue("login form never shown", AppHost.waitFor(() -> splash.findViewById(R.id.loginLinear).isShown(), 20000));
        return splash;
    }

    /**
     * Fills both fields and presses Login without waiting, so callers poll for the outcome
     * themselves.
     */
    private static void login(SplashScreenActivity splash, String user, String password) {
        ((EditText) splash.findViewById(R.id.txtUserName)).setText(user);
        ((EditText) splash.findViewById(R.id.txtPassword)).setText(password);
        splash.findViewById(R.id.btnLogin).performClick();
    }

    /**
     * Idles 300 ms for the sheet's transaction, then returns the first WebSheetFragment among the
     * activity's fragments, since the sheets carry no tag to look them up by.
     */
    private static WebSheetFragment sheet(SplashScreenActivity splash) throws InterruptedException {
        AppHost.idle(300);
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof WebSheetFragment) {
                return (WebSheetFragment) f;
            }
        }
        throw new AssertionError("no web sheet shown");
    }
}
