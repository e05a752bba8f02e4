package com.zentebex.joy.joymob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.google.firebase.provider.FirebaseInitProvider;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInBackend;

/**
 * What the device does around the app in these tests: the stand-in server is up, the manifest's Firebase provider
 * runs before the first screen (Robolectric does not create manifest providers), and time passes on the main looper
 * while replies come back from the server's threads.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Call in @Before: each Robolectric test gets a fresh application. */
    public static void boot() {
        StandInBackend.start();
        api.AppState.ipStatus = "null"; // a new run of the app (statics outlive a Robolectric test): its first splash asks verify_user
        // Sends the app's log output to the console of the test run.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // Must run before any screen is built, so that the Firebase app exists when the screens
        // ask for it.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zentebex.joy.joymob.firebaseinitprovider");
    }

    /** Lets ms of app time pass, in steps, giving network threads real time to answer. */
    public static void idle(long ms) throws InterruptedException {
        // Each step sleeps 20 ms of real time and moves the looper 100 ms, so app time runs five
        // times faster. For example, idle(500) takes 5 steps and 100 ms of real sleep.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Lets app time pass until the condition holds (up to ms of app time); tells whether it came to hold. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition, long ms) throws InterruptedException {
        // Checks before each step, so a condition that already holds costs no idling.
        for (long t = 0; t < ms; t += 100) {
            if (condition.getAsBoolean()) {
                return true;
            }
            idle(100);
        }
        // One last check after the final step, which the loop never tested.
        return condition.getAsBoolean();
    }

    /** Waits (up to ms) for the activity to start another screen, and returns that intent. */
    public static Intent nextStarted(Activity activity, long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // reported only once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            idle(100);
        }
        // Null when nothing started within ms; callers assert on that.
        return null;
    }

    /** The start as a person does it: launcher screen, splash delay, user name and password, one press of Login. */
    public static Intent login(String user, String password) throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().visible().get();
        // The form appears only after the splash delay. The result is not asserted, so a timeout
        // shows up later as a failed click or a null intent.
        waitFor(() -> splash.findViewById(R.id.loginLinear).isShown(), 20000);
        ((EditText) splash.findViewById(R.id.txtUserName)).setText(user);
        ((EditText) splash.findViewById(R.id.txtPassword)).setText(password);
        splash.findViewById(R.id.btnLogin).performClick();
        // Null when the login started no screen.
        return nextStarted(splash, 20000);
    }
}
