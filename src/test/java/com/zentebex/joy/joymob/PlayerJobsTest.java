package com.zentebex.joy.joymob;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.google.android.exoplayer2.MediaItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J22-J25: the players, live TV zapping, last-watched tracking and casting, after a login on the stand-in. */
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
    }
}
