/*
 * Robolectric tests that drive the landing screen, its Home, Movies, Series and TV tabs, the
 * bottom navigator and the toolbar menu, through the whole app. Each test logs in through AppHost,
 * builds LandingActivity from the intent a VOD or LIVE tile would send, clicks views, waits with
 * AppHost.waitFor or idle, and checks the intent AppHost.nextStarted reports. The view-tree
 * helpers find text in windows, dialogs and popup lists and tap the nearest clickable ancestor.
 * firstIn and chooseFilter read the Movies tab's category rows through their adapters' items.
 */
package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The landing screen, its tabs and lists, from the start against the stand-in.
 * The service choice (SelectionActivity) logs the user out on resume (its session check runs after it clears the
 * user table: issue 8), so the landing screen is started with the intent its VOD/LIVE tile builds
 * (SelectionAnimationListener: for a user with both plans, no extras for VOD, launchTV=true for LIVE).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
    @Before
    public void boot() {
        AppHost.boot();
    }

    /**
     * Logs in only to set up the session; the returned SelectionActivity intent is checked for
     * existence but never started. The landing intent is built by hand, and live=true adds
     * launchTV as the string "true".
     */
    private static LandingActivity landing(boolean live) throws Exception {
        Intent selection = AppHost.login("streamer", "stream123");
        assertNotNull("login started no screen", selection);
        Intent tile = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LandingActivity.class);
        if (live) {
            tile.putExtra("launchTV", "true");
        }
        // visible() attaches the window, which shownText needs because isShown stays false for an
        // unattached view tree; the 500 ms idle lets work posted on create run.
        LandingActivity a = Robolectric.buildActivity(LandingActivity.class, tile).setup().visible().get();
        AppHost.idle(500);
        return a;
    }

    /**
     * Clicks a bottom-bar button, waits up to 10 s for the started intent, and checks that it
     * targets BottomNavigatorActivity with "active" set to the given name. It then builds that
     * activity from the same intent, so it opens on that section.
     */
    private static BottomNavigatorActivity bottom(LandingActivity landing, int button, String active) throws Exception {
        landing.findViewById(button).performClick();
        Intent next = AppHost.nextStarted(landing, 10000);
        assertNotNull(next);
        assertEquals(BottomNavigatorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(active, next.getStringExtra("active"));
        return Robolectric.buildActivity(BottomNavigatorActivity.class, next).setup().visible().get();
    }

    /** The shown TextView holding the text, under root. */
    private static TextView shownText(View root, String text) {
        // Depth-first and pre-order, so the first match in child order wins. contains rather than
        // equals lets "Kite" match "The Lost Kite", and isShown skips a label whose own or any
        // ancestor's visibility hides it.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = shownText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Whether a row the list bound holds the text (search rows keep their name label hidden, showing posters). */
    static boolean listHas(RecyclerView list, String text) {
        // Only rows the RecyclerView has laid out are child views, so titles scrolled off screen
        // are never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (boundText(list.getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean boundText(View v, String text) {
        // Unlike shownText, this needs an exact match and ignores visibility, so a hidden name
        // label still counts.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (boundText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean shows(Activity a, String text, long ms) throws InterruptedException {
        // Polls for up to ms milliseconds; false means no shown TextView in the whole window
        // contained the text in that time.
        return AppHost.waitFor(() -> shownText(a.getWindow().getDecorView(), text) != null, ms);
    }

    /** A tap on the view: the nearest view up from it that has a click listener. */
    private static void tap(View v) {
        // Climbs from a poster or label to the row that holds the listener. Some ancestor must
        // have one, or the climb leaves the View tree.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static Fragment tab(LandingActivity a, String tag) {
        // Gives null for a tab whose fragment was never added, which is why the tests click its
        // card first.
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void j11LandingTabsBottomBarAndMenu() throws Exception {
        LandingActivity a = landing(false);
        assertNotNull(tab(a, "Home"));
        a.findViewById(R.id.moviesCard).performClick();
        // The 300 ms idle lets the fragment transaction commit before isAdded is checked.
        AppHost.idle(300);
        assertTrue(tab(a, "Movies").isAdded());
        a.findViewById(R.id.seriesCard).performClick();
        AppHost.idle(300);
        assertTrue(tab(a, "Series").isAdded());
        a.findViewById(R.id.tvCard).performClick();
        AppHost.idle(300);
        assertTrue(tab(a, "TV").isAdded());
        a.findViewById(R.id.homeCard).performClick();
        AppHost.idle(300);
        assertTrue(tab(a, "Home").isAdded());

        // Fires the menu item as if chosen; the lock item must open FilterActivity in its
        // locked-content mode.
        a.toolbar.getMenu().performIdentifierAction(R.id.lock, 0);
        Intent locked = AppHost.nextStarted(a, 10000);
        assertEquals(FilterActivity.class.getName(), locked.getComponent().getClassName());
        assertEquals("lockedContent", locked.getStringExtra("locked"));
        a.toolbar.getMenu().performIdentifierAction(R.id.profile, 0);
        assertEquals(ProfileActivity.class.getName(), AppHost.nextStarted(a, 10000).getComponent().getClassName());
        // Opening the profile must leave the landing screen running rather than sending the user
        // back to the splash.
        assertFalse("verify_user sent the user back to the splash", a.isFinishing());
        bottom(a, R.id.bottomSearch, "bottomSearch");
    }

    @Test
    public void j12HomeRowsTrendingAndItemOpensDetail() throws Exception {
        LandingActivity a = landing(false);
        app.movies.HomeFragment home = (app.movies.HomeFragment) tab(a, "Home");
        // Category rows need laid-out children, while trending only needs its adapter to hold
        // items.
        assertTrue("category rows", AppHost.waitFor(() -> home.landingMoviesRecycler.getAdapter() != null
                && home.landingMoviesRecycler.getChildCount() > 0, 10000));
        assertTrue("trending", AppHost.waitFor(() -> home.featuredRecycler.getAdapter() != null
                && home.featuredRecycler.getAdapter().getItemCount() > 0, 10000));
        assertTrue(shows(a, "Action", 10000));
        // The first category row's inner horizontal list; its first child is the first poster.
        RecyclerView row = ((ViewGroup) home.landingMoviesRecycler.getChildAt(0)).findViewById(R.id.allDataRecycle);
        tap(row.getChildAt(0));
        Intent detail = AppHost.nextStarted(a, 10000);
        assertEquals(DetailedActivity.class.getName(), detail.getComponent().getClassName());
        assertNotNull(detail.getStringExtra("name"));
        assertNotNull(detail.getStringExtra("id"));
    }

    @Test
    public void j13MoviesByCategory() throws Exception {
        LandingActivity a = landing(false);
        a.findViewById(R.id.moviesCard).performClick();
        AppHost.idle(300);
        app.movies.MoviesFragment movies = (app.movies.MoviesFragment) tab(a, "Movies");
        assertTrue(AppHost.waitFor(() -> movies.recyclerView != null && movies.recyclerView.isShown()
                && movies.recyclerView.getChildCount() > 0, 10000));
        // A fresh CategoryModel is passed, so the check depends on CategoryModel's equals matching
        // by value.
        assertTrue(AppHost.waitFor(() -> movies.movieList.contains(new app.model.CategoryModel("3", "Comedy")), 10000));
        movies.catText.performClick();
        AppHost.idle(300);
        // The category picker is the latest dialog, and the "Comedy" label is tapped through its
        // clickable row.
        tap(shownText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Comedy"));
        AppHost.idle(300);
        // Looks the tab up again by tag, so the check holds whether the choice replaced the
        // fragment or kept it.
        app.movies.MoviesFragment comedy = (app.movies.MoviesFragment) tab(a, "Movies");
        assertEquals("Comedy", comedy.catText.getText().toString());
        assertTrue(AppHost.waitFor(() -> comedy.recyclerView.isShown() && comedy.recyclerView.getChildCount() > 0, 10000));
    }

    /** The filter menu rebuilds the tab: "by Rating" sorts each category row highest rated first, "by Year" newest first, and the label shows the choice. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // every category row on screen
    public void j13MoviesFilterByRatingAndYear() throws Exception {
        LandingActivity a = landing(false);
        a.findViewById(R.id.moviesCard).performClick();
        AppHost.idle(300);
        app.movies.MoviesFragment movies = (app.movies.MoviesFragment) tab(a, "Movies");
        // As the server lists them: Drama is Harbour Lights (6.8, 2019) then Mountain Letters (7.8, 2018),
        // Action is Desert Run (7.1, 2021) then Night Shift (6.9, 2023).
        assertTrue(AppHost.waitFor(() -> "2002".equals(firstIn(movies, "Drama")), 10000));
        chooseFilter(movies, "by Rating");
        // The rebuild is asynchronous, so only the first check after each choice waits; the other
        // row is read once it has settled.
        assertTrue(AppHost.waitFor(() -> "2006".equals(firstIn(movies, "Drama")), 10000));
        assertEquals("2001", firstIn(movies, "Action"));
        assertEquals("by Rating", movies.allFiltersText.getText().toString());
        chooseFilter(movies, "by Year");
        assertTrue(AppHost.waitFor(() -> "2005".equals(firstIn(movies, "Action")), 10000));
        assertEquals("2002", firstIn(movies, "Drama"));
        assertEquals("by Year", movies.allFiltersText.getText().toString());
    }

    /** Taps the choice in the filter menu the tab's filter button opens. */
    private static void chooseFilter(app.movies.MoviesFragment movies, String choice) throws InterruptedException {
        // The filter button opens a ListPopupWindow; the latest one's ListView is searched for the
        // choice's label.
        movies.filterLayout.performClick();
        AppHost.idle(300);
        android.widget.ListView menu = org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        tap(shownText(menu, choice));
        AppHost.idle(300);
    }

    /** The cid of the first title in the shown category row (null while the row is not bound). */
    private static String firstIn(app.movies.MoviesFragment movies, String category) {
        RecyclerView rows = movies.recyclerView;
        // A null or hidden list ends the loop with null, so waitFor keeps polling while the tab
        // rebuilds.
        for (int i = 0; rows != null && rows.isShown() && i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.categoryTxtAll)).getText().toString().equals(category)) {
                // Reads the adapter's items rather than views, so a title the inner row has not
                // laid out still counts. The cast needs the adapter to be an api.ContentAdapter of
                // ChildModel.
                RecyclerView.Adapter<?> titles = ((RecyclerView) row.findViewById(R.id.allDataRecycle)).getAdapter();
                return titles == null || ((api.ContentAdapter) titles).items.isEmpty() ? null
                        : ((app.model.ChildModel) ((api.ContentAdapter) titles).items.get(0)).cid;
            }
        }
        return null;
    }

    @Test
    public void j14SeriesList() throws Exception {
        LandingActivity a = landing(false);
        a.findViewById(R.id.seriesCard).performClick();
        AppHost.idle(300);
        app.movies.SeriesFragment series = (app.movies.SeriesFragment) tab(a, "Series");
        assertTrue(AppHost.waitFor(() -> series.Items.contains(new app.model.CategoryModel("2", "Drama")), 10000));
        assertTrue(shows(a, "Drama", 10000));
        // A chosen category lists its series; a title opens its detail with the stream link the server gave it.
        series.allCatText.performClick();
        AppHost.idle(300);
        tap(shownText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Drama"));
        AppHost.idle(300);
        app.movies.SeriesFragment drama = (app.movies.SeriesFragment) tab(a, "Series");
        assertTrue(AppHost.waitFor(() -> drama.seriesRecycler.isShown() && drama.seriesRecycler.getChildCount() > 0, 10000));
        // First title of the first series row; its detail intent must carry the series id and the
        // stream link.
        tap(((RecyclerView) drama.seriesRecycler.getChildAt(0).findViewById(R.id.allDataRecycle)).getChildAt(0));
        Intent detail = AppHost.nextStarted(a, 10000);
        assertEquals("3001", detail.getStringExtra("id"));
        assertEquals("https://cdn.example/vod/3001/s1e1/index.m3u8", detail.getStringExtra("link"));
    }

    @Test
    public void j15TvChannelOpensPlayer() throws Exception {
        LandingActivity a = landing(true);
        assertTrue(shows(a, "News One", 10000));
        // Each call removes one queued intent, so the permission request is drained and the next
        // intent seen is the player's.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // the notification permission request LandingActivity made on create
        }
        tap(shownText(a.getWindow().getDecorView(), "News One"));
        Intent player = AppHost.nextStarted(a, 10000);
        assertEquals(TVPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The channel reaches the player as the string extra "ChannelID".
        assertEquals("5001", player.getStringExtra("ChannelID"));
        assertNotNull(player.getStringExtra("link"));
    }

    @Test
    public void j18FavouritesList() throws Exception {
        BottomNavigatorActivity b = bottom(landing(false), R.id.bottomFav, "bottomFav");
        assertTrue(shows(b, "The Lost Kite", 10000));
    }

    @Test
    public void j20SearchByTitleAndSeeAllByCategory() throws Exception {
        LandingActivity a = landing(false);
        app.movies.HomeFragment home = (app.movies.HomeFragment) tab(a, "Home");
        assertTrue(AppHost.waitFor(() -> home.landingMoviesRecycler.getChildCount() > 0, 10000));
        // The first home row here is Action, so see-all must list Desert Run but not Drama's
        // Harbour Lights.
        TextView seeAll = ((ViewGroup) home.landingMoviesRecycler.getChildAt(0)).findViewById(R.id.seeAllTxt);
        seeAll.performClick();
        Intent next = AppHost.nextStarted(a, 10000);
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        FilterActivity all = Robolectric.buildActivity(FilterActivity.class, next).setup().visible().get();
        assertTrue("see-all listed nothing", AppHost.waitFor(() -> listHas(all.recycler, "Desert Run"), 10000));
        assertFalse(listHas(all.recycler, "Harbour Lights"));

        BottomNavigatorActivity b = bottom(a, R.id.bottomSearch, "bottomSearch");
        // Before a search the list shows everything (City of Kites, Laugh Track, Kite Kids first on screen).
        assertTrue(AppHost.waitFor(() -> b.searchAdapter != null && listHas(b.searchRecycler, "Laugh Track"), 10000));
        // Setting the text with no submit must filter. "Kite" keeps The Lost Kite and City of
        // Kites and drops Laugh Track.
        b.txtSearchName.setText("Kite");
        assertTrue(AppHost.waitFor(() -> listHas(b.searchRecycler, "The Lost Kite"), 10000));
        assertTrue(listHas(b.searchRecycler, "City of Kites"));
        assertFalse(listHas(b.searchRecycler, "Laugh Track"));
    }

    @Test
    public void j22ContinueWatchingList() throws Exception {
        LandingActivity a = landing(false);
        app.movies.HomeFragment home = (app.movies.HomeFragment) tab(a, "Home");
        // The wait's result is not asserted, so the click happens even if the link never showed.
        AppHost.waitFor(() -> home.continueWatchSeeAll.isShown(), 10000);
        home.continueWatchSeeAll.performClick();
        Intent next = AppHost.nextStarted(a, 10000);
        // The continue-watching link opens the bottom navigator on its continue section rather
        // than the landing's own list.
        assertEquals("bottomContinue", next.getStringExtra("active"));
        BottomNavigatorActivity b = Robolectric.buildActivity(BottomNavigatorActivity.class, next).setup().visible().get();
        assertTrue(AppHost.waitFor(() -> b.continueRecycler.getChildCount() > 0, 10000));
    }

    @Test
    public void j36RecommendPostsFeedback() throws Exception {
        BottomNavigatorActivity b = bottom(landing(false), R.id.bottomRec, "bottomRec");
        ((TextView) b.findViewById(R.id.txtUserName)).setText("Sami");
        ((TextView) b.findViewById(R.id.txtUserEmail)).setText("streamer@mail.example");
        ((TextView) b.findViewById(R.id.txtComment)).setText("Please add more kite films");
        // The submit button is btnLogin on this form; the comment field emptying is the only sign
        // that the post went through.
        b.findViewById(R.id.btnLogin).performClick();
        assertTrue("the form is cleared once the server took it",
                AppHost.waitFor(() -> ((TextView) b.findViewById(R.id.txtComment)).getText().length() == 0, 10000));
    }
}
