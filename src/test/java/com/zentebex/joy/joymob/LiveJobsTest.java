/*
 * Robolectric tests for the service choice screen, the live-TV home, device-session limits and the
 * network watch. Before each test AppHost boots and StandInBackend is reset. A test logs in a
 * given account through AppHost.login and builds the screen from the intent login returned.
 * StandInBackend is also used to steer routing (addIspPrefix) and to count logins (loginsOf).
 * Channel taps go through DetailJobsTest.tapRow twice: once so the rows load the user id, then to
 * open the player. limitStored reads the session database's login-limit flag to check what the app
 * persisted.
 */
package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.zentebex.joy.joymob.localDB.Session;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInBackend;

/** Service choice, live-TV home, device sessions. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    @Before
    public void boot() {
        AppHost.boot();
        // Resetting after boot drops whatever a previous test left in StandInBackend, such as an
        // added ISP prefix or extra logins.
        standin.StandInBackend.reset();
    }

    @Test
    public void serviceChoiceUnlocksPlanTilesAndOpensLiveTv() throws Exception {
        Intent plans = AppHost.login("streamer", "stream123");
        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class, plans).setup().visible().get();
        // The lock icon going away marks the plan check as done, so the trial dialog is read only
        // after it.
        AppHost.waitFor(() -> selection.liveLockIcon.getVisibility() == View.GONE, 10000);
        // The stand-in's streamer is on an ACTIVE trial status with 0 trial days left: the expiry dialog shows.
        android.app.Dialog trial = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(trial.isShowing());
        // Zero trial days left still gives ACTIVE status a warning rather than a lock, so both
        // tiles stay unlocked.
        assertEquals("Your Trial is about to Expire in 0 Days.", ((TextView) trial.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, selection.liveLockIcon.getVisibility());
        assertEquals(View.GONE, selection.vodLockIcon.getVisibility());

        // The LIVE tile must open the landing screen with launchTV as the string "true", the same
        // intent BrowseJobsTest builds by hand.
        selection.newLIVELogo.performClick();
        Intent landing = AppHost.nextStarted(selection, 10000);
        assertNotNull("the LIVE tile opened nothing", landing);
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("true", landing.getStringExtra("launchTV"));
    }

    @Test
    public void networkUserGetsLiveTvHome() throws Exception {
        Intent home = AppHost.login("netuser", "net12345");
        assertNotNull("login started no screen", home);
        // Off the ISP's network, a network user skips the service choice and lands straight on the
        // live-TV home.
        assertEquals(NAYATVActivity.class.getName(), home.getComponent().getClassName());
        NAYATVActivity tv = Robolectric.buildActivity(NAYATVActivity.class, home).setup().visible().get();
        // The waits' results are not asserted; the assertions after them report a timeout.
        AppHost.waitFor(() -> "Default".contentEquals(tv.allCatText.getText()), 10000);
        AppHost.waitFor(() -> tv.categoryRecycler.getVisibility() == View.VISIBLE && tv.adapter != null && tv.categoryRecycler.getAdapter() == tv.adapter, 10000);
        assertEquals(View.VISIBLE, tv.categoryRecycler.getVisibility());
        assertEquals(tv.adapter, tv.categoryRecycler.getAdapter());
        assertEquals("News One", ((app.model.Channel) tv.adapter.getItems().get(0)).name);

        tv.allCatText.performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        androidx.recyclerview.widget.RecyclerView categories = picker.findViewById(R.id.categoryRecycler);
        AppHost.idle(500);
        // Entry 1 of the picker is News; picking it restarts the live-TV home and stores the name
        // under Cat_Name in the "joy.zentebex.category" preferences.
        categories.getChildAt(1).performClick();
        Intent again = AppHost.nextStarted(tv, 10000);
        assertEquals(NAYATVActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("News", tv.getSharedPreferences("joy.zentebex.category", 0).getString("Cat_Name", null));

        tv.toolbar.getMenu().performIdentifierAction(R.id.lock, 0);
        Intent locked = AppHost.nextStarted(tv, 10000);
        assertEquals(FilterActivity.class.getName(), locked.getComponent().getClassName());
        assertEquals("lockedContent", locked.getStringExtra("locked"));
        tv.toolbar.getMenu().performIdentifierAction(R.id.profile, 0);
        assertEquals(ProfileActivity.class.getName(), AppHost.nextStarted(tv, 10000).getComponent().getClassName());
    }

    /** A network user whose verify_user answer is "match found" (on the ISP's network) gets the service choice;
     *  a later splash of the same run asks verify_user no more, so the route holds. */
    @Test
    public void networkUserOnIspNetworkGetsServiceChoice() throws Exception {
        // The finally block resets StandInBackend even if an assertion fails, so the prefix is
        // gone before the second login.
        StandInBackend.addIspPrefix("127.");
        try {
            Intent next = AppHost.login("netuser", "net12345");
            assertNotNull("login started no screen", next);
            assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName());
            // The plans reach SelectionActivity as one string extra, so a contains check is
            // enough.
            assertTrue(next.getStringExtra("plans").contains("LIVE_STREAMING"));
        } finally {
            StandInBackend.reset();
        }
        // The server would now answer "no match": the second splash does not ask it.
        assertEquals(SelectionActivity.class.getName(), AppHost.login("netuser", "net12345").getComponent().getClassName());
    }

    /** A Standard-plan viewer with the extra catalogue, off the ISP's network, gets both tiles unlocked and stays (no new log-in). */
    @Test
    public void verifiedStandardViewerGetsBothTiles() throws Exception {
        // Logs in exactly once; the final loginsOf check of 1 proves that no screen logged in
        // again behind the test.
        Intent plans = AppHost.login("stdviewer", "viewer789");
        assertEquals(SelectionActivity.class.getName(), plans.getComponent().getClassName());
        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class, plans).setup().visible().get();
        assertTrue("tiles stay locked", AppHost.waitFor(() -> selection.liveLockIcon.getVisibility() == View.GONE, 10000));
        assertEquals(View.GONE, selection.vodLockIcon.getVisibility());
        // Waits 2 s for the first started intent, then 500 ms for each one after, draining all of
        // them and failing on any splash.
        for (Intent next = AppHost.nextStarted(selection, 2000); next != null; next = AppHost.nextStarted(selection, 500)) {
            assertFalse("sent back to the start", SplashScreenActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        assertEquals(1, StandInBackend.loginsOf("stdviewer"));
    }

    /** The next screen the activity starts (passing over the permission request the live-TV home sends at start). */
    static Intent nextScreen(android.app.Activity screen) throws Exception {
        Intent next = AppHost.nextStarted(screen, 10000);
        // Each attempt waits up to 10 s, and null ends the loop. An intent without a component is
        // skipped.
        while (next != null && next.getComponent() == null) {
            next = AppHost.nextStarted(screen, 10000);
        }
        return next;
    }

    /** The signed link of the channel, for the user's own request (the stand-in answers "Invalid Request" otherwise). */
    private static void assertPlaysSignedChannel(android.app.Activity screen, String channel) throws Exception {
        Intent player = nextScreen(screen);
        assertNotNull("the channel opened no player", player);
        assertEquals(TVPlayerActivity.class.getName(), player.getComponent().getClassName());
        String link = player.getStringExtra("link");
        // The link is the failure message, so a wrong link is printed. It must be the signed form
        // carrying the channel's id.
        assertTrue(link, link.contains("/secure/") && link.contains("/live/" + channel + "/"));
    }

    /** A channel tapped on the live-TV home's grid opens the player on its link signed for the signed-in user. */
    @Test
    public void liveTvHomeChannelPlaysItsSignedLink() throws Exception {
        NAYATVActivity tv = Robolectric.buildActivity(NAYATVActivity.class, AppHost.login("netuser", "net12345")).setup().visible().get();
        assertTrue("no channel grid", AppHost.waitFor(() -> tv.adapter != null && tv.categoryRecycler.getAdapter() == tv.adapter, 10000));
        // The first tap lays the rows out. The wait then needs the adapter's activity field to
        // hold user 1001 before the second tap opens channel 5001.
        DetailJobsTest.tapRow(tv.categoryRecycler, 0); // lays the rows out: each row loads the user id into the grid
        assertTrue(AppHost.waitFor(() -> "1001".equals(tv.adapter.activity), 10000));
        DetailJobsTest.tapRow(tv.categoryRecycler, 0);
        assertPlaysSignedChannel(tv, "5001");
    }

    /** The same on LandingActivity's TV tab (the LIVE tile). */
    @Test
    public void landingTvTabChannelPlaysItsSignedLink() throws Exception {
        AppHost.login("streamer", "stream123");
        // streamer is user 1002, and row 1 of the TV tab is channel 5002.
        assertPlaysSignedChannel(tapTvTabChannel(1, "1002"), "5002");
    }

    /** Opens the landing screen as the LIVE tile does (its TV tab) and taps the channel in the row for the signed-in user. */
    static LandingActivity tapTvTabChannel(int row, String userId) throws Exception {
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class).putExtra("launchTV", "true");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, tile).setup().visible().get();
        // One-element array so the waitFor lambda can hand the found fragment out.
        app.movies.TvFragment[] tab = {null};
        assertTrue("no channel grid", AppHost.waitFor(() -> {
            tab[0] = (app.movies.TvFragment) landing.getSupportFragmentManager().findFragmentByTag("TV");
            // Ready only once the fragment exists, its adapter is set and the recycler uses that
            // same adapter.
            return tab[0] != null && tab[0].categoryAdapter != null && tab[0].categoryRecycler.getAdapter() == tab[0].categoryAdapter;
        }, 10000));
        // Same two-tap order as on the live-TV home; returns the landing screen so the caller
        // reads the player intent from it.
        DetailJobsTest.tapRow(tab[0].categoryRecycler, row);
        assertTrue(AppHost.waitFor(() -> userId.equals(tab[0].categoryAdapter.activity), 10000));
        DetailJobsTest.tapRow(tab[0].categoryRecycler, row);
        return landing;
    }

    /** Three log-ins on a two-screen plan: the third lands on the login-limit panel listing the other two. */
    private static SelectionActivity loginPastTheLimit() throws Exception {
        AppHost.login("streamer", "stream123");
        AppHost.login("streamer", "stream123");
        // Only the third login's intent is used. Its SelectionActivity must show the expiry panel
        // with one row per other session, two here.
        Intent third = AppHost.login("streamer", "stream123");
        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class, third).setup().visible().get();
        AppHost.waitFor(() -> selection.AllSessions.getChildCount() == 2, 10000);
        assertEquals(View.VISIBLE, selection.expire_layout.getVisibility());
        assertEquals(2, selection.AllSessions.getChildCount());
        return selection;
    }

    private static boolean limitStored() {
        // Opens the "dbSessions" database directly. Main-thread queries are allowed because the
        // test calls the DAO on its own thread.
        e2.DbRequest sessions = d5.DatabaseBuilder.create(RuntimeEnvironment.getApplication(), Session.class, "dbSessions");
        sessions.allowMainThreadQueries = true;
        return ((Session) sessions.build()).sessionDao().isLoginLimitExceeded();
    }

    @Test
    public void loginLimitListsDevicesNearTheirCityAndLogsOneOut() throws Exception {
        SelectionActivity selection = loginPastTheLimit();
        View row = selection.AllSessions.getChildAt(0);
        TextView near = row.findViewById(R.id.others);
        AppHost.waitFor(() -> near.getText().toString().startsWith("Near:"), 10000);
        assertEquals("Near: Lahore , PK", near.getText().toString());
        // Past the limit the app stores the exceeded flag. Logging one device out must clear it
        // and return to the splash.
        assertTrue(limitStored());

        row.findViewById(R.id.logout).performClick();
        Intent next = AppHost.nextStarted(selection, 10000);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(limitStored());
        // With one device logged out, logging in again is within the limit.
        Intent again = AppHost.login("streamer", "stream123");
        // Built without visible(); within the limit the expiry panel stays GONE once the plan
        // check ends.
        SelectionActivity within = Robolectric.buildActivity(SelectionActivity.class, again).setup().get();
        AppHost.waitFor(() -> within.liveLockIcon.getVisibility() == View.GONE, 10000);
        assertEquals(View.GONE, within.expire_layout.getVisibility());
    }

    @Test
    public void logoutFromAllDevicesEndsEverySession() throws Exception {
        SelectionActivity selection = loginPastTheLimit();
        // Logout-all must finish the selection screen, start the splash and clear the stored limit
        // flag.
        selection.logoutAll.performClick();
        Intent next = AppHost.nextStarted(selection, 10000);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(selection.isFinishing());
        assertFalse(limitStored());
    }

    @Test
    public void liveTvHomeListsDevicesPastTheLimit() throws Exception {
        AppHost.login("netuser", "net12345");
        AppHost.login("netuser", "net12345");
        Intent third = AppHost.login("netuser", "net12345");
        // The live-TV home shows the same session panel when opened past the limit.
        NAYATVActivity tv = Robolectric.buildActivity(NAYATVActivity.class, third).setup().visible().get();
        AppHost.waitFor(() -> tv.AllSessions.getChildCount() == 2, 10000);
        assertEquals(View.VISIBLE, tv.expire_layout.getVisibility());
        assertEquals(2, tv.AllSessions.getChildCount());
        // The session update sent on resume (with the user id) is refused: the channel grid stays hidden.
        assertTrue("channel grid shown past the limit", AppHost.waitFor(() -> tv.tvMainLayout.getVisibility() == View.GONE, 10000));
        TextView near = tv.AllSessions.getChildAt(1).findViewById(R.id.others);
        AppHost.waitFor(() -> near.getText().toString().startsWith("Near:"), 10000);
        assertEquals("Near: Lahore , PK", near.getText().toString());

        // Its "logout all" ends every session of the user on the server and returns to the splash.
        tv.logoutAll.performClick();
        // nextScreen skips the permission request the live-TV home sends, so the splash intent is
        // reached. loginsOf 0 shows every session ended on the server.
        Intent next = nextScreen(tv);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(limitStored());
        assertEquals(0, standin.StandInBackend.loginsOf("netuser"));
    }

    /** Profile's Linked Devices (reached from the live-TV home's toolbar): a row's logout removes that device. */
    @Test
    public void linkedDevicesLogsOneDeviceOut() throws Exception {
        AppHost.login("netuser", "net12345");
        Intent home = AppHost.login("netuser", "net12345");
        NAYATVActivity tv = Robolectric.buildActivity(NAYATVActivity.class, home).setup().visible().get();
        tv.toolbar.getMenu().performIdentifierAction(R.id.profile, 0);
        Intent profileIntent = null;
        // Keeps the last ProfileActivity intent among all started ones, skipping those with no
        // component. It waits 10 s for the first and 100 ms for each after.
        for (Intent next = AppHost.nextStarted(tv, 10000); next != null; next = AppHost.nextStarted(tv, 100)) {
            if (ProfileActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) profileIntent = next;
        }
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent).setup().visible().get();
        androidx.recyclerview.widget.RecyclerView menu = profile.findViewById(R.id.profileMenuList);
        View[] linked = {null};
        assertTrue("no Linked Devices row", AppHost.waitFor(() -> {
            for (int i = 0; i < menu.getChildCount(); i++) {
                TextView heading = menu.getChildAt(i).findViewById(R.id.menuItemHeading);
                // Row found by its heading text, since menu order is not relied on.
                if ("Linked Devices".contentEquals(heading.getText())) linked[0] = menu.getChildAt(i);
            }
            return linked[0] != null;
        }, 10000));
        linked[0].performClick();
        AppHost.idle(500);
        androidx.recyclerview.widget.RecyclerView devices = profile.findViewById(R.id.AllSessions);
        AppHost.waitFor(() -> devices.getChildCount() == 2, 10000);
        assertEquals(2, devices.getChildCount());
        // Two logins give two devices; logging the first out must leave the adapter with one item.
        devices.getChildAt(0).findViewById(R.id.logout).performClick();
        AppHost.waitFor(() -> devices.getAdapter().getItemCount() == 1, 10000);
        assertEquals(1, devices.getAdapter().getItemCount());
    }

    /** The live-TV home watches Wi-Fi and cellular while in the foreground only. */
    @Test
    public void liveTvHomeWatchesTheNetworkWhileShown() throws Exception {
        Intent home = AppHost.login("netuser", "net12345");
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Counts callbacks already registered so only the live-TV home's own one is measured.
        // setup() runs through resume and must add exactly one, and pause must remove it.
        int before = org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks().size();
        org.robolectric.android.controller.ActivityController<NAYATVActivity> screen = Robolectric.buildActivity(NAYATVActivity.class, home).setup();
        assertEquals(before + 1, org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks().size());
        screen.pause();
        assertEquals(before, org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks().size());
    }

    /** The landing screen (importing network.NetworkCallbackFactory) tells the user when the network is lost, as the live-TV home does. */
    @Test
    public void landingTellsTheUserWhenTheNetworkIsLost() throws Exception {
        AppHost.login("streamer", "stream123");
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Snapshot taken before the landing starts, so any callback not in it belongs to the
        // landing screen.
        java.util.Set<android.net.ConnectivityManager.NetworkCallback> before = new java.util.HashSet<>(org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks());
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class)).setup().visible().get();
        for (android.net.ConnectivityManager.NetworkCallback callback : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            if (!before.contains(callback)) {
                // Every new callback gets onLost, whichever network type it watches.
                callback.onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1)); // the device drops Wi-Fi
            }
        }
        AppHost.idle(200);
        // The loss must only show the toast; the landing screen keeps running.
        assertEquals("No internet connection", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(landing.isFinishing());
    }
}
