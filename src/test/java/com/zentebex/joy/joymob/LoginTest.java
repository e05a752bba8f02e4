/*
 * Logs in from the start screen with accounts of different kinds and checks which screen the
 * returned Intent names: the service choice for a user with plans, live TV for the network user,
 * and the packages screen for a user without a package. The wrong-password case types into the
 * splash's own fields. It then checks that the server's message is visible and that no screen was
 * started. shows is a recursive search of the view tree for a visible TextView with exactly the
 * given text.
 */
package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login from the start routes by the user's type and plans. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void boot() {
        AppHost.boot();
    }

    @Test
    public void userWithPlansGoesToServiceChoice() throws Exception {
        Intent next = AppHost.login("streamer", "stream123");
        assertNotNull("login started no screen", next);
        assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName());
        // The plans extra is checked with a plain substring search for PLANNAME.
        assertTrue(next.getStringExtra("plans").contains("PLANNAME"));
    }

    @Test
    public void networkUserGoesToLiveTv() throws Exception {
        Intent next = AppHost.login("netuser", "net12345");
        assertNotNull("login started no screen", next);
        assertEquals(NAYATVActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void userWithoutPackageGoesToPackages() throws Exception {
        Intent next = AppHost.login("newviewer", "viewer123");
        assertNotNull("login started no screen", next);
        assertEquals(SubscribePackageActivity.class.getName(), next.getComponent().getClassName());
        // An empty plan list reaches the packages screen as the text "[]".
        assertEquals("[]", next.getStringExtra("plans"));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().visible().get();
        // The login form appears only after the splash's start-up work, hence the 20-second wait.
        AppHost.waitFor(() -> splash.findViewById(R.id.loginLinear).isShown(), 20000);
        ((EditText) splash.findViewById(R.id.txtUserName)).setText("streamer");
        ((EditText) splash.findViewById(R.id.txtPassword)).setText("wrong-password");
        splash.findViewById(R.id.btnLogin).performClick();
        View root = splash.getWindow().getDecorView();
        assertTrue("server message not shown", AppHost.waitFor(() -> shows(root, "Invalid Username or Password"), 20000));
        assertTrue(splash.findViewById(R.id.loginLinear).isShown());
        // A null next activity means the failed login started no screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Searches depth-first. A TextView matches only if it is shown and its text is exactly equal;
     * a ViewGroup matches if any descendant does; anything else returns false.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
