package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;
import app.callbacks.ContinueWidgetProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import standin.StandInBackend;

/** The home-screen widget as the launcher shows it after a login and the home screen: continue-watching and trending panels, their clicks, the flip. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest {
    @Before
    public void boot() {
        AppHost.boot();
        StandInBackend.reset();
    }

    @Test
    public void widgetShowsContinueAndTrending() throws Exception {
        assertNotNull("login started no screen", AppHost.login("streamer", "stream123"));
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The home screen as the VOD tile opens it: its feed (continue row, trending) is what the widget shows.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, new Intent(app, LandingActivity.class)).setup().visible().get();
        app.movies.HomeFragment home = (app.movies.HomeFragment) landing.getSupportFragmentManager().findFragmentByTag("Home");
        assertTrue("home feed", AppHost.waitFor(() -> home.contentAdapter != null && home.featuredRecycler.getAdapter() != null, 10000));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the landing screen started on create (the notification permission request)
        }

        // The launcher places the widget: the system's update reaches the provider.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(ContinueWidgetProvider.class, R.layout.joy_widget);
        View widget = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.continue_watch_layout).getVisibility());
        // The streamer's first continue-watching title: Harbour Lights, 1800 of 7440 watched.
        assertNotNull(((ImageView) widget.findViewById(R.id.dataPoster)).getDrawable());
        assertEquals(24, ((android.widget.ProgressBar) widget.findViewById(R.id.contentProgress)).getProgress());
        for (int poster : new int[]{R.id.trending1, R.id.trending2, R.id.trending3, R.id.trending4}) {
            assertNotNull(((ImageView) widget.findViewById(poster)).getDrawable());
        }

        widget.findViewById(R.id.continue_watch).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BottomNavigatorActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("bottomContinue", opened.getStringExtra("active"));
        widget.findViewById(R.id.trending_data).performClick();
        assertEquals(LandingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Trending as the server lists it: Desert Run, Harbour Lights, Night Shift, City of Kites.
        widget.findViewById(R.id.trending2).performClick();
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailedActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2002", opened.getStringExtra("id"));
        assertEquals("Harbour Lights", opened.getStringExtra("name"));

        // The flip button broadcasts NEXT: the flipper turns to the trending panel.
        widget.findViewById(R.id.flipperBtn).performClick();
        AppHost.idle(300);
        assertEquals(1, ((ViewFlipper) widgets.getViewFor(id).findViewById(R.id.ViewFlipper)).getDisplayedChild());

        // The user logs out on the profile screen and another, with nothing watched, signs in: the widget keeps no title of the first.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent(app, ProfileActivity.class)).setup().visible().get();
        assertTrue("profile never filled", AppHost.waitFor(() -> profile.layoutLoader.getVisibility() == View.GONE, 10000));
        profile.logoutBtn.performClick();
        assertEquals(SplashScreenActivity.class.getName(), AppHost.nextStarted(profile, 10000).getComponent().getClassName());
        assertNotNull(AppHost.login("stdviewer", "viewer789"));
        LandingActivity second = Robolectric.buildActivity(LandingActivity.class, new Intent(app, LandingActivity.class)).setup().visible().get();
        app.movies.HomeFragment feed = (app.movies.HomeFragment) second.getSupportFragmentManager().findFragmentByTag("Home");
        assertTrue("home feed", AppHost.waitFor(() -> feed.selectedPosition == 0, 10000));
        View placed = widgets.getViewFor(widgets.createWidget(ContinueWidgetProvider.class, R.layout.joy_widget));
        assertEquals(View.GONE, placed.findViewById(R.id.continue_watch_layout).getVisibility());
    }

    /** A viewer whose city has three trending titles (Lahore) places the widget: the update does not fail the app. */
    @Test
    public void widgetWithThreeTrendingTitles() throws Exception {
        assertNotNull("login started no screen", AppHost.login("netscreens", "net67890"));
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, new Intent(app, LandingActivity.class)).setup().visible().get();
        app.movies.HomeFragment home = (app.movies.HomeFragment) landing.getSupportFragmentManager().findFragmentByTag("Home");
        assertTrue("home feed", AppHost.waitFor(() -> home.featuredRecycler.getAdapter() != null
                && home.featuredRecycler.getAdapter().getItemCount() == 3, 10000));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        assertNotNull(widgets.getViewFor(widgets.createWidget(ContinueWidgetProvider.class, R.layout.joy_widget)));
    }
}
