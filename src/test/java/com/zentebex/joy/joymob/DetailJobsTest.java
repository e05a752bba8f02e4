/*
 * Drives DetailedActivity and FilterActivity under Robolectric after a fresh backend reset and a
 * login, checking what the detail screen shows and what its buttons and lists start. Each test
 * builds a screen from an intent shaped like itemIntent, acts on its views, then waits through
 * AppHost for a started intent, a toast, a dialog or a backend change. server() asks the backend
 * directly over HTTP, so favourite, lock and PIN changes are checked where they are stored, not
 * only on screen. Backend state changed by one test never reaches the next, because boot resets it
 * before logging in.
 */
package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandInBackend;

/** The detail screen a list item opens (extras as api/ClickHandler kind 1 puts them), after a login on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {
    /**
     * Runs before every test: the host boots first, then the backend data is reset, and only then
     * does the user log in, so the session is opened against the reset data.
     */
    @Before
    public void boot() throws Exception {
        AppHost.boot();
        StandInBackend.reset();
        // A null result means the login started no activity; every test below relies on this
        // session.
        assertNotNull("login started no screen", AppHost.login("streamer", "stream123"));
    }

    /** The extras api/ClickHandler kind 1 puts for a catalogue item, with the values the stand-in serves for it. */
    static Intent itemIntent(String cid, String name, String subtype, String genre, String cast) {
        // The application context is the target here, so the intent can be built without any
        // activity running.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("poster", "https://cdn.example/posters/" + cid + ".png");
        intent.putExtra("name", name);
        intent.putExtra("title", name);
        intent.putExtra("cast", cast);
        intent.putExtra("genre", genre);
        intent.putExtra("ratingNum", "7.1");
        intent.putExtra("rated", "PG-13");
        intent.putExtra("year", "2021");
        intent.putExtra("desc", "A courier crosses the desert with a stolen map.");
        // Only a series gets an episode segment; for example, cid 3001 gives
        // vod/3001/s1e1/index.m3u8, while the movie cid 2001 gives vod/2001/index.m3u8, which the
        // first test checks exactly.
        intent.putExtra("link", "https://cdn.example/vod/" + cid + ("series".equals(subtype) ? "/s1e1" : "") + "/index.m3u8");
        // The text "null", not a Java null, is what these extras carry when there is no subtitle
        // file.
        intent.putExtra("srt", "null");
        intent.putExtra("subtype", subtype);
        intent.putExtra("id", cid);
        intent.putExtra("is_favourite", "0");
        intent.putExtra("subtitles", "null");
        intent.putExtra("run_time", "112 min");
        // The episode value is the name lowercased with spaces turned into hyphens, so "Desert
        // Run" becomes "desert-run".
        intent.putExtra("episode", name.toLowerCase().replace(' ', '-'));
        // The season is "1" for a series and "0" for any other subtype.
        intent.putExtra("season", "series".equals(subtype) ? "1" : "0");
        intent.putExtra("episodeID", "0");
        return intent;
    }

    /**
     * Builds the detail screen for the movie with cid 2001 through create, start, resume and
     * visible, then blocks until the episode lookup has answered, so that later toasts and clicks
     * cannot be confused with that reply.
     */
    private static DetailedActivity openDesertRun() throws InterruptedException {
        DetailedActivity detail = Robolectric.buildActivity(DetailedActivity.class,
                itemIntent("2001", "Desert Run", "movie", "Action, Thriller", "Ali Khan, Sara Malik")).setup().visible().get();
        // The details tab asks for episodes; a movie has none and the reply toasts (with the tab's activity, so it lands first).
        assertTrue(AppHost.waitFor(() -> "No Record found against your userID".equals(ShadowToast.getTextOfLatestToast()), 10000));
        return detail;
    }

    /**
     * Casts without a check, so id must name a TextView in the activity's layout; an id that is
     * not there makes findViewById return null and getText throw.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the list out and taps its row at position. */
    static void tapRow(RecyclerView list, int position) {
        // A fixed 1080 by 4000 measure and layout makes the list bind its rows, so that
        // findViewHolderForAdapterPosition has a holder; a position outside that height still
        // gives null and a NullPointerException on the next line.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** What the stand-in now answers to a MobileNew.php function for the streamer (form post, as the app sends). */
    private static String server(String function) throws Exception {
        // Sends a form post and returns the whole reply body as UTF-8 text; callers search it for
        // a JSON fragment such as a cid, so nothing is parsed here.
        HttpURLConnection c = (HttpURLConnection) new URL("https://service.example/nayatv/api/v1/mobile/common/MobileNew.php").openConnection();
        // With output enabled, writing the body makes this connection a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("function=" + function + "&userid=1002&CITY=Karachi").getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // getInputStream throws on an error status; the waitFor lambdas below catch that and treat
        // it as not yet.
        try (InputStream in = c.getInputStream()) {
            // transferTo copies until the end of the stream and needs Java 9 or later.
            in.transferTo(body);
        }
        return body.toString(StandardCharsets.UTF_8);
    }

    /** The item's details are shown; a cast chip searches by actor; Play opens the player with the item. */
    @Test
    public void detailShowsItemChipSearchesActorPlayOpensPlayer() throws Exception {
        DetailedActivity detail = openDesertRun();
        assertEquals("Desert Run", text(detail, R.id.selectedMovieTitle));
        assertEquals("Action, Thriller", text(detail, R.id.categoryTxt));
        assertEquals("2021", text(detail, R.id.yearReleasedTxt));
        assertEquals("112 min", text(detail, R.id.runTime));
        ChipGroup chips = detail.findViewById(R.id.actorName);
        // Two chips are expected because the cast extra holds two comma-separated names.
        assertEquals(2, chips.getChildCount());

        // The first chip starts FilterActivity with that actor's name as the Actor extra;
        // nextStarted returns the intent that detail started, waiting up to 10 seconds.
        chips.getChildAt(0).performClick();
        Intent actor = AppHost.nextStarted(detail, 10000);
        assertEquals(FilterActivity.class.getName(), actor.getComponent().getClassName());
        assertEquals("Ali Khan", actor.getStringExtra("Actor"));
        // The started intent is only recorded, not run, so the test builds FilterActivity from it
        // itself.
        FilterActivity byActor = Robolectric.buildActivity(FilterActivity.class, actor).setup().visible().get();
        // The actor list must include a title this actor appears in and leave out an unrelated
        // series, which shows it is filtered by actor and is not the full catalogue.
        assertTrue("actor search listed nothing", AppHost.waitFor(() -> BrowseJobsTest.listHas(byActor.recycler, "Harbour Lights"), 10000));
        assertFalse(BrowseJobsTest.listHas(byActor.recycler, "City of Kites"));

        detail.findViewById(R.id.playNowBtn).performClick();
        Intent player = AppHost.nextStarted(detail, 10000);
        assertEquals(PlayerActivityRevamp.class.getName(), player.getComponent().getClassName());
        assertEquals("2001", player.getStringExtra("id"));
        assertEquals("Desert Run", player.getStringExtra("title"));
        // The movie link carries no episode segment, just as itemIntent built it.
        assertEquals("https://cdn.example/vod/2001/index.m3u8", player.getStringExtra("link"));
    }

    /** An item from continue watching asks whether to go on from the last position, and plays from there. */
    @Test
    public void continueWatchingItemAsksAndResumes() throws Exception {
        Intent intent = itemIntent("2001", "Desert Run", "movie", "Action, Thriller", "Ali Khan, Sara Malik")
                .putExtra("from", "continueWatch").putExtra("last_watched", "600");
        // Built directly rather than through openDesertRun, so there is no wait for the episode
        // toast before Play is tapped.
        DetailedActivity detail = Robolectric.buildActivity(DetailedActivity.class, intent).setup().visible().get();
        detail.findViewById(R.id.playNowBtn).performClick();
        // The latest dialog must be the resume choice, since nothing else on this screen has
        // opened one yet.
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        choice.findViewById(R.id.continueFromLast).performClick();
        Intent player = AppHost.nextStarted(detail, 10000);
        assertEquals(PlayerActivityRevamp.class.getName(), player.getComponent().getClassName());
        // last_watched passes through to the player unchanged as text: 600 in, 600 out.
        assertEquals("600", player.getStringExtra("last_watched"));
    }

    /** A series lists its episodes by season; another season shows its own; an episode opens the player. */
    @Test
    public void seriesListsEpisodesBySeasonAndPlaysOne() throws Exception {
        DetailedActivity detail = Robolectric.buildActivity(DetailedActivity.class,
                itemIntent("3001", "City of Kites", "series", "Drama, Family", "Hina Baig, Usman Tariq")).setup().visible().get();
        RecyclerView episodes = detail.findViewById(R.id.seasonRecycler);
        // The adapter is only set once the episodes have arrived, so a null adapter means the
        // reply is still pending.
        assertTrue("no episodes", AppHost.waitFor(() -> episodes.getAdapter() != null, 10000));
        // Season 1 of this series holds three episodes on the backend, and Season 2 holds two.
        assertEquals(3, episodes.getAdapter().getItemCount());

        AutoCompleteTextView season = detail.findViewById(R.id.filterList);
        assertEquals("Season 1", season.getText().toString());
        // Passing false sets the text without opening the dropdown, so the screen must react to
        // the text change alone.
        season.setText("Season 2", false);
        // Gives the main looper time to load the other season before the rows are counted.
        AppHost.idle(300);
        assertEquals(2, episodes.getAdapter().getItemCount());

        tapRow(episodes, 0);
        Intent player = AppHost.nextStarted(detail, 10000);
        assertNotNull("the episode opened no player", player);
        assertEquals(PlayerActivityRevamp.class.getName(), player.getComponent().getClassName());
        assertEquals("3001", player.getStringExtra("id"));
        assertEquals("2", player.getStringExtra("seasonNum"));
        // For season 2, episode 1, the link contains vod/3001/s2e1/; on failure the message prints
        // the actual link.
        assertTrue(player.getStringExtra("link"), player.getStringExtra("link").contains("/vod/3001/s2e1/"));
    }

    /** Play Season opens the player on episode 1 of the season the picker shows. */
    @Test
    public void playSeasonPlaysTheSeasonPicked() throws Exception {
        DetailedActivity detail = Robolectric.buildActivity(DetailedActivity.class,
                itemIntent("3001", "City of Kites", "series", "Drama, Family", "Hina Baig, Usman Tariq")).setup().visible().get();
        RecyclerView episodes = detail.findViewById(R.id.seasonRecycler);
        assertTrue("no episodes", AppHost.waitFor(() -> episodes.getAdapter() != null, 10000));
        // Before the picker changes, Play starts season 1.
        detail.findViewById(R.id.playNowBtn).performClick();
        Intent first = AppHost.nextStarted(detail, 10000);
        assertEquals(PlayerActivityRevamp.class.getName(), first.getComponent().getClassName());
        assertEquals("1", first.getStringExtra("seasonNum"));

        ((AutoCompleteTextView) detail.findViewById(R.id.filterList)).setText("Season 2", false);
        AppHost.idle(300);
        detail.findViewById(R.id.playNowBtn).performClick();
        Intent second = AppHost.nextStarted(detail, 10000);
        assertEquals("2", second.getStringExtra("seasonNum"));
        // startOver is read with a default of false, so a missing extra fails the test.
        assertTrue(second.getBooleanExtra("startOver", false));
    }

    /** The colour the view draws at its corner (its placeholder's colour). */
    private static int colourOf(View v) {
        // The bitmap is the size of the view, so a view that has not been laid out (width or
        // height 0) makes createBitmap throw.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(b));
        // Pixel (1, 1) sits just inside the corner, where the placeholder's colour shows.
        return b.getPixel(1, 1);
    }

    /** The heart adds the item to the user's favourites on the server, a second tap removes it; its placeholder carries its word and its colour tells the two states apart (issue 24). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void favouriteAddThenRemove() throws Exception {
        DetailedActivity detail = openDesertRun();
        View heart = detail.findViewById(R.id.fav_icon_img);
        // NATIVE graphics mode makes draw produce real pixels, so the colour before the tap can be
        // compared with the colour after it.
        int off = colourOf(heart);
        // The word label is the second child of the favourite button group, next to the heart.
        TextView word = (TextView) ((android.view.ViewGroup) detail.findViewById(R.id.add_to_favourite)).getChildAt(1);
        assertEquals("Favourite", word.getText().toString());
        // The label must be showing and must fit inside the heart's bounds.
        assertTrue(word.isShown() && word.getWidth() <= heart.getWidth() && word.getHeight() <= heart.getHeight());
        detail.findViewById(R.id.add_to_favourite).performClick();
        // isFavourite flips at once on the tap, before the server has answered.
        assertTrue(detail.isFavourite);
        assertTrue("the favourite states look alike", off != colourOf(heart));
        // Polls the backend until the favourites list holds cid 2001; a failed request counts as
        // false, and the loop tries again until the 10 seconds run out.
        assertTrue(AppHost.waitFor(() -> {
            try {
                return server("getFavContentNew").contains("\"cid\":\"2001\"");
            } catch (Exception e) {
                return false;
            }
        }, 10000));

        // The second tap flips the state back and must remove the item on the server.
        detail.findViewById(R.id.add_to_favourite).performClick();
        assertFalse(detail.isFavourite);
        assertTrue(AppHost.waitFor(() -> {
            try {
                return !server("getFavContentNew").contains("\"cid\":\"2001\"");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    /** The second tab lists items of the same genre from the server. */
    @Test
    public void moreLikeThisTabListsSameGenre() throws Exception {
        DetailedActivity detail = openDesertRun();
        TabLayout tabs = detail.findViewById(R.id.detailTabs);
        // Index 1 is the second tab.
        tabs.getTabAt(1).select();
        AppHost.idle(300);
        assertTrue("no list", AppHost.waitFor(() -> {
            // The list is looked up inside the lambda because it may only appear after the tab
            // switch.
            RecyclerView list = detail.findViewById(R.id.moreLikeThisRecycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }, 10000));
        RecyclerView list = detail.findViewById(R.id.moreLikeThisRecycler);
        // Action movies: Desert Run and Night Shift
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** With no PIN on the device, Lock asks for one, saves it and locks the item on the server. */
    @Test
    public void lockSetsPinAndLocksItem() throws Exception {
        DetailedActivity detail = openDesertRun();
        // With no PIN saved on the device, Lock opens the set-PIN dialog instead of locking at
        // once.
        detail.findViewById(R.id.add_to_lock).performClick();
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        assertTrue(pinDialog.isShowing());
        ((EditText) pinDialog.findViewById(R.id.txtPin)).setText("654321");
        pinDialog.findViewById(R.id.btnSetPin).performClick();

        assertTrue(AppHost.waitFor(() -> "Item is now Locked".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Mode 0 is MODE_PRIVATE; the saved PIN lives under the key PinCode.
        assertEquals("654321", detail.getSharedPreferences("joy.zentebex.pin", 0).getString("PinCode", null));
        assertTrue(server("getLockedContent").contains("\"cid\":\"2001\""));
        // After locking, the detail screen finishes itself.
        assertTrue(detail.isFinishing());
    }

    /** A PIN the server refuses (five digits) is not kept on the device. */
    @Test
    public void refusedPinIsNotSaved() throws Exception {
        DetailedActivity detail = openDesertRun();
        detail.findViewById(R.id.add_to_lock).performClick();
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        ((EditText) pinDialog.findViewById(R.id.txtPin)).setText("12345");
        pinDialog.findViewById(R.id.btnSetPin).performClick();
        // Passes only if waitFor gives up: the preference must stay unset for the full 5 seconds.
        assertFalse("the refused PIN was saved", AppHost.waitFor(() -> detail.getSharedPreferences("joy.zentebex.pin", 0).getString("PinCode", null) != null, 5000));
    }

    /** The locked list (from the profile's "locked" entry) shows the user's locked items; a wrong PIN is refused, the right one unlocks. */
    @Test
    public void lockedListUnlocksWithPin() throws Exception {
        // The locked extra with the value lockedContent makes FilterActivity list the user's
        // locked items.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class).putExtra("locked", "lockedContent");
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().visible().get();
        RecyclerView list = filter.findViewById(R.id.actorBasedFilterRecycler);
        // The user starts with exactly one locked item, cid 2006.
        assertTrue("no locked list", AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));

        tapRow(list, 0);
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        assertTrue(pinDialog.isShowing());
        ((EditText) pinDialog.findViewById(R.id.txtPin)).setText("000000");
        pinDialog.findViewById(R.id.btnSetPin).performClick();
        // A wrong PIN only shows a toast; the check below shows that the item stays locked on the
        // server.
        assertTrue(AppHost.waitFor(() -> "Invalid Pin".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(server("getLockedContent").contains("\"cid\":\"2006\""));

        ((EditText) pinDialog.findViewById(R.id.txtPin)).setText("123456");
        // The same dialog is still open after the refusal, so the right PIN goes into the same
        // field.
        pinDialog.findViewById(R.id.btnSetPin).performClick();
        assertTrue(AppHost.waitFor(() -> "Item is now unlocked".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(server("getLockedContent").contains("\"cid\":\"2006\""));
        // After unlocking, the list starts itself again with the same locked extra.
        Intent again = AppHost.nextStarted(filter, 10000);
        assertEquals("lockedContent", again.getStringExtra("locked"));
        // the list it reopens is empty now and says so
        FilterActivity emptied = Robolectric.buildActivity(FilterActivity.class, again).setup().visible().get();
        assertTrue("the empty locked list does not say so", AppHost.waitFor(() -> emptied.nothingToShowView.getVisibility() == View.VISIBLE, 10000));
        // An empty list hides the recycler as well as showing the empty message.
        assertEquals(View.GONE, emptied.recycler.getVisibility());
    }

    /** "set pin" on the locked list changes the PIN once the old one is given. */
    @Test
    public void changePinWithOldPin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class).putExtra("locked", "lockedContent");
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().visible().get();
        filter.findViewById(R.id.setPin).performClick();
        // The dialog may show after a delay, so the test waits for a showing dialog that has the
        // old-PIN field, not just for any latest dialog.
        assertTrue("no change-PIN dialog", AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.oldTxtPin) != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.oldTxtPin)).setText("123456");
        ((EditText) dialog.findViewById(R.id.txtPin)).setText("111222");
        dialog.findViewById(R.id.btnSetPin).performClick();

        assertTrue(AppHost.waitFor(() -> "Pin has been Changed".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The new PIN must be stored both in the device preferences and on the server.
        assertEquals("111222", filter.getSharedPreferences("joy.zentebex.pin", 0).getString("PinCode", null));
        assertTrue(server("getPinCode").contains("\"password\":\"111222\""));
    }
}
