package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.google.android.exoplayer2.MediaItem;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import javax.net.ssl.HttpsURLConnection;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The players, live TV zapping, last-watched tracking and casting, after a login on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    @Before
    public void boot() {
        AppHost.boot();
    }

    /** The extras DetailedPlayClickListener (action 0) puts for a movie opened from its detail screen. */
    private static Intent moviePlayer(String cid, String lastWatched) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivityRevamp.class);
        intent.putExtra("fromSeeAll", false);
        intent.putExtra("fromContinueWatching", false);
        intent.putExtra("link", "https://cdn.example/vod/" + cid + "/index.m3u8");
        intent.putExtra("id", cid);
        intent.putExtra("title", "Desert Run");
        intent.putExtra("last_watched", lastWatched);
        intent.putExtra("poster", "https://cdn.example/posters/" + cid + ".png");
        intent.putExtra("subtype", "movie");
        intent.putExtra("subtitles", "null");
        intent.putExtra("episodes", "null");
        return intent;
    }

    /** The URI the player's current item plays (null before one is set). */
    private static String playing(Object activity) {
        MediaItem item = ((PlayerActivityRevamp) activity).simpleExoplayer.getCurrentMediaItem();
        return item == null || item.playbackProperties == null ? null : item.playbackProperties.uri.toString();
    }

    @Test
    public void vodPlayerPlaysTheEncryptedLink() throws Exception {
        assertNotNull(AppHost.login("streamer", "stream123"));
        Object player = Robolectric.buildActivity(PlayerActivityRevamp.class, moviePlayer("2001", "null")).setup().get();
        assertTrue("no signed link was set on the player", AppHost.waitFor(() -> playing(player) != null && playing(player).contains("/secure/"), 10000));
        System.out.println("PLAYING " + playing(player));
        // the bar's words: the subtitle toggle names what the next press does, resize names the mode
        android.widget.TextView captions = ((PlayerActivityRevamp) player).findViewById(R.id.captions_revamp);
        assertEquals("Turn off", captions.getText().toString());
        captions.performClick();
        assertEquals("Turn on", captions.getText().toString());
        assertEquals("Normal", ((android.widget.TextView) ((PlayerActivityRevamp) player).findViewById(R.id.ratiorevamp)).getText().toString());
    }

    /** The legacy player (registered, started by nothing in the code) given the same extras plays the link (it signs links only for STREAMTV_USER). */
    @Test
    public void legacyPlayerPlaysTheLink() throws Exception {
        assertNotNull(AppHost.login("streamer", "stream123"));
        Intent intent = moviePlayer("2001", "null").setClass(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        Object player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertTrue("the link was not set on the player", AppHost.waitFor(() -> {
            MediaItem item = ((PlayerActivity) player).simpleExoplayer.getCurrentMediaItem();
            return item != null && item.playbackProperties != null && item.playbackProperties.uri.toString().equals("https://cdn.example/vod/2001/index.m3u8");
        }, 10000));
        android.widget.TextView captions = ((PlayerActivity) player).captionsButton;
        assertTrue(captions.getVisibility() == android.view.View.VISIBLE && "Turn on".equals(captions.getText().toString()));
    }

    /** The player plays the signed link of the season's given episode ("s1e2"). */
    private static boolean playsSigned(PlayerActivityRevamp player, String episode) {
        String uri = playing(player);
        return uri != null && uri.contains("/secure/") && uri.contains("/vod/3001/" + episode + "/");
    }

    /** The player an episode row of City of Kites' detail screen opens (row 0 is S1 E1). */
    private static PlayerActivityRevamp episodeFromDetail(int row) throws Exception {
        DetailedActivity detail = Robolectric.buildActivity(DetailedActivity.class,
                DetailJobsTest.itemIntent("3001", "City of Kites", "series", "Drama, Family", "Hina Baig, Usman Tariq")).setup().visible().get();
        androidx.recyclerview.widget.RecyclerView episodes = detail.findViewById(R.id.seasonRecycler);
        assertTrue("no episodes", AppHost.waitFor(() -> episodes.getAdapter() != null, 10000));
        DetailJobsTest.tapRow(episodes, row);
        Intent tapped = AppHost.nextStarted(detail, 10000);
        assertNotNull("the episode opened no player", tapped);
        return Robolectric.buildActivity(PlayerActivityRevamp.class, tapped).setup().visible().get();
    }

    /** In the player: an episode tapped on a series' detail screen plays its signed link; next, previous and the
     *  in-player episode list move along the season; leaving one past two minutes records it on the server. */
    @Test
    public void episodeFromDetailPlaysMovesAlongTheSeasonAndRecordsPosition() throws Exception {
        assertNotNull(AppHost.login("streamer", "stream123"));
        PlayerActivityRevamp player = episodeFromDetail(0);
        assertTrue("the episode does not play", AppHost.waitFor(() -> playsSigned(player, "s1e1"), 15000));

        player.findViewById(R.id.exo_next_revamp).performClick();
        assertTrue("next episode does not play", AppHost.waitFor(() -> playsSigned(player, "s1e2"), 10000));
        player.findViewById(R.id.exo_prev_revamp).performClick();
        assertTrue("previous episode does not play", AppHost.waitFor(() -> playsSigned(player, "s1e1"), 10000));

        android.widget.TextView episodes = player.findViewById(R.id.series_episode_revamp);
        assertTrue(episodes.getVisibility() == android.view.View.VISIBLE && "Episodes".equals(episodes.getText().toString()));
        episodes.performClick();
        DetailJobsTest.tapRow(player.findViewById(R.id.episodesListRevamp), 2);
        Intent third = AppHost.nextStarted(player, 10000);
        assertNotNull("the episode list opened nothing", third);
        PlayerActivityRevamp next = Robolectric.buildActivity(PlayerActivityRevamp.class, third).setup().visible().get();
        assertTrue("the listed episode does not play", AppHost.waitFor(() -> playsSigned(next, "s1e3") && next.simpleExoplayer.getDuration() > 0, 15000));

        next.simpleExoplayer.seekTo(300000); // the person drags the time bar to 5:00
        next.onBackPressed();
        assertTrue("no last-watched entry for the episode", AppHost.waitFor(() -> continueRow().contains("\"episode_id\":\"300113\"") && continueRow().contains("\"watched_duration\":\"300000\""), 10000));
    }

    /** Leaving a resumed title (continue watching) past two minutes updates its last-watched entry on the server. */
    @Test
    public void leavingAResumedTitleUpdatesLastWatched() throws Exception {
        assertNotNull(AppHost.login("streamer", "stream123"));
        Intent resume = moviePlayer("2001", "600000");
        resume.putExtra("fromContinueWatching", true);
        Object player = Robolectric.buildActivity(PlayerActivityRevamp.class, resume).setup().get();
        assertTrue(AppHost.waitFor(() -> playing(player) != null && ((PlayerActivityRevamp) player).simpleExoplayer.getDuration() > 0, 15000));
        ((PlayerActivityRevamp) player).onBackPressed(); // the device's back key (the on-screen arrow skips tracking)
        assertTrue("the continue row lacks the update", AppHost.waitFor(() -> continueRow().contains("\"watched_duration\":\"600000\""), 10000));
    }

    /** For a series: an episode left at 5:00 comes back in continue watching; "continue from last" plays that
     *  episode from there, and leaving it again keeps the same episode on the server. */
    @Test
    public void seriesResumesItsLastEpisodeFromContinueWatching() throws Exception {
        String episode2 = "(?s).*\"cid\":\"3001\"[^}]*\"episode\":\"2\".*"; // the series' entry on the server, at episode 2
        assertNotNull(AppHost.login("streamer", "stream123"));
        PlayerActivityRevamp watched = episodeFromDetail(1);
        assertTrue(AppHost.waitFor(() -> playsSigned(watched, "s1e2") && watched.simpleExoplayer.getDuration() > 0, 15000));
        watched.simpleExoplayer.seekTo(300000);
        watched.onBackPressed();
        assertTrue("episode 2 not recorded", AppHost.waitFor(() -> continueRow().matches(episode2), 10000));

        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class)).setup().visible().get();
        app.movies.HomeFragment home = (app.movies.HomeFragment) landing.getSupportFragmentManager().findFragmentByTag("Home");
        int[] row = {-1};
        assertTrue("the series is not in the continue row", AppHost.waitFor(() -> {
            for (int i = 0; home.contentAdapter != null && i < home.contentAdapter.items.size(); i++) {
                if ("3001".equals(((app.model.ContinueWatch) home.contentAdapter.items.get(i)).cid)) row[0] = i;
            }
            return row[0] >= 0;
        }, 10000));
        DetailJobsTest.tapRow(home.continueWatchRecycler, row[0]);
        DetailedActivity series = Robolectric.buildActivity(DetailedActivity.class, AppHost.nextStarted(landing, 10000)).setup().visible().get();
        series.findViewById(R.id.playNowBtn).performClick();
        android.view.View resume = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.continueFromLast);
        assertTrue("the last episode was not loaded", AppHost.waitFor(resume::hasOnClickListeners, 10000));
        resume.performClick();
        Intent last = AppHost.nextStarted(series, 10000);
        assertNotNull("continue from last started nothing", last);
        assertEquals("300000", last.getStringExtra("last_watched"));
        PlayerActivityRevamp resumed = Robolectric.buildActivity(PlayerActivityRevamp.class, last).setup().visible().get();
        assertTrue("the last episode does not play from 5:00", AppHost.waitFor(() -> playsSigned(resumed, "s1e2") && resumed.simpleExoplayer.getDuration() > 0 && resumed.simpleExoplayer.getCurrentPosition() >= 300000, 15000));
        resumed.onBackPressed();
        AppHost.waitFor(() -> !continueRow().matches(episode2), 5000); // time for the update to land, should it change the episode
        assertTrue(continueRow(), continueRow().matches(episode2));
    }

    /** A channel from the TV list plays; next channel asks for the next channel's link and restarts the player on it. */
    @Test
    public void nextChannelRestartsThePlayerOnTheNextChannel() throws Exception {
        assertNotNull(AppHost.login("streamer", "stream123"));
        Object tv = Robolectric.buildActivity(TVPlayerActivity.class, channelPlayer(0)).setup().get();
        assertTrue("no channel list", AppHost.waitFor(() -> ((TVPlayerActivity) tv).recentList.size() > 1, 10000));
        String nextId = ((TVPlayerActivity) tv).recentList.get(1).channelId;
        ((TVPlayerActivity) tv).findViewById(R.id.exo_next_tv).performClick();
        Intent next = AppHost.nextStarted((TVPlayerActivity) tv, 10000);
        assertNotNull("next channel started nothing", next);
        assertEquals(TVPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", String.valueOf(next.getExtras().get("INDEX")));
        assertTrue(next.getStringExtra("link"), next.getStringExtra("link").contains("/secure/") && next.getStringExtra("link").contains("/live/" + nextId + "/"));
    }

    /** On the ISP's network the player zaps in place; the favourite button then acts on the channel now playing. */
    @Test
    public void zappedChannelIsTheOneTheFavouriteButtonChanges() throws Exception {
        standin.StandInBackend.addIspPrefix("127.");
        try {
            AppHost.login("netuser", "net12345");
            Intent player = LiveJobsTest.nextScreen(LiveJobsTest.tapTvTabChannel(0, "1001"));
            TVPlayerActivity tv = Robolectric.buildActivity(TVPlayerActivity.class, player).setup().get();
            assertTrue("no channel list", AppHost.waitFor(() -> tv.channelMap.size() > 1, 10000));
            AppHost.idle(500);
            tv.findViewById(R.id.exo_next_tv).performClick();
            assertEquals("NOW PLAYING: Sports Live", tv.seasonLabel.getText().toString());
            tv.favIconView.performClick(); // Sports Live is a favourite of the user's: the tap removes it
            assertTrue(AppHost.waitFor(() -> !standin.StandInBackend.userField("netuser", "favourites").contains("5002"), 10000));
        } finally {
            standin.StandInBackend.reset();
        }
    }

    /** The live player's channel list is the one of the user's city (the app sends the city of its login). */
    @Test
    public void liveChannelListIsTheUsersCity() throws Exception {
        assertNotNull(AppHost.login("streamer", "stream123"));
        Object tv = Robolectric.buildActivity(TVPlayerActivity.class, channelPlayer(0)).setup().get();
        assertTrue("no channel list", AppHost.waitFor(() -> ((TVPlayerActivity) tv).recentList.size() > 1, 10000));
        boolean local = false;
        for (app.model.Channel c : ((TVPlayerActivity) tv).recentList) local |= "Karachi Local".equals(c.name);
        assertTrue("the Karachi user's list lacks the Karachi channel", local);
        // the bar's word for the list opens it
        android.widget.TextView channels = ((TVPlayerActivity) tv).findViewById(R.id.tv_episodes);
        assertEquals("Channels", channels.getText().toString());
        channels.performClick();
        assertEquals(android.view.View.VISIBLE, ((TVPlayerActivity) tv).tvLayoutCard.getVisibility());
    }

    /** A plan with casting sets up the cast context and the cast player for the channel. */
    @Test
    public void castingPlanSetsUpTheCastPlayer() throws Exception {
        assertNotNull(AppHost.login("streamer", "stream123"));
        Object tv = Robolectric.buildActivity(TVPlayerActivity.class, channelPlayer(0)).setup().get();
        assertTrue("casting not allowed", AppHost.waitFor(() -> ((TVPlayerActivity) tv).castSessionManager != null, 10000));
        assertTrue(((TVPlayerActivity) tv).isCastActive);
        assertNotNull(((TVPlayerActivity) tv).castSessionManager.sessionAvailabilityListener);
    }

    /** Other plans: the cast icon offers the upgrade, which opens the profile screen. */
    @Test
    public void planWithoutCastingOffersTheUpgrade() throws Exception {
        assertNotNull(AppHost.login("netuser", "net12345"));
        Object tv = Robolectric.buildActivity(TVPlayerActivity.class, channelPlayer(0, "1001")).setup().get();
        android.view.View icon = ((TVPlayerActivity) tv).playerView.findViewById(R.id.CasterIcon);
        assertTrue("no cast icon", AppHost.waitFor(() -> icon.getVisibility() == android.view.View.VISIBLE, 10000));
        icon.performClick();
        AppHost.idle(200);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Please Upgrade to STREAMTV PREMIUM PLAN, in order to use Chromecast.",
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = AppHost.nextStarted((TVPlayerActivity) tv, 10000);
        assertNotNull("upgrade opened nothing", next);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The extras the home channel row (ClickHandler) puts for a NAYATV user, the link signed as its EncryptLinksRequest gets it. */
    private static Intent channelPlayer(int index) throws Exception {
        return channelPlayer(index, "1002");
    }

    private static Intent channelPlayer(int index, String user) throws Exception {
        String channel = "500" + (index + 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVPlayerActivity.class);
        intent.putExtra("ChannelID", channel);
        intent.putExtra("isFav", "0");
        intent.putExtra("poster", "https://cdn.example/posters/ch" + channel + ".png");
        intent.putExtra("title", "News One");
        intent.putExtra("channel_num", "1");
        intent.putExtra("tvCat", "All");
        intent.putExtra("flag", "TV");
        intent.putExtra("INDEX", index);
        intent.putExtra("hideFav", "false");
        intent.putExtra("link", post("https://api.streaming.example/api/v1/common/encryptLinksNew.php",
                "url=https://cdn.example/live/" + channel + "/index.m3u8&user=" + user));
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0).edit().putString("fromFav", "false").apply();
        return intent;
    }

    private static String continueRow() {
        try {
            return post("https://service.example/nayatv/api/v1/mobile/common/MobileNew.php",
                    "function=getMoviesByCategoriesNew&key=continue&userid=1002&CITY=Karachi");
        } catch (Exception e) {
            return e.toString();
        }
    }

    private static String post(String url, String form) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
    }
}
