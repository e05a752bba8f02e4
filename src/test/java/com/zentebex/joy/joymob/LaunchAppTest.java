/*
 * Starts the app the way a launcher would, runs that activity under Robolectric, and waits for the
 * login form to show. The launch intent comes from the package manager, so the manifest's
 * MAIN/LAUNCHER entry is what is tested. The recursive dump then prints the view tree to standard
 * output.
 */
package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher activity from the manifest starts against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAppTest {

    @Before
    public void boot() {
        // Only the host boots here; there is no backend reset or login, because the test stops at
        // the login form.
        AppHost.boot();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherStartsSplash() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in manifest", launch);
        // Loading the class by the name the manifest gives, rather than naming the splash class,
        // lets the equality check below catch a changed launcher entry.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().visible().get();
        assertEquals(SplashScreenActivity.class, cls);
        // Waits up to 20 seconds, twice the other tests' waits, for the splash screen to reach the
        // login form.
        assertTrue("login form never shown", AppHost.waitFor(() -> activity.findViewById(R.id.loginLinear).isShown(), 20000));
        StringBuilder sb = new StringBuilder();
        dump(activity.getWindow().getDecorView(), 0, sb);
        System.out.println("== screen of " + cls.getName() + " ==\n" + sb);
    }

    /**
     * Depth-first walk with two spaces per level; each line gives the class's simple name, the
     * id's entry name, any text, and "(hidden)" for any visibility other than VISIBLE.
     */
    private static void dump(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids that have no resource entry, such as ids
            // generated at runtime; the entry name is then left off.
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append(v.getVisibility() == View.VISIBLE ? "" : " (hidden)").append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
