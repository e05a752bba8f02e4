/*
 * Launches the episode player when an episode is tapped on the detail screen. The click copies
 * extras from the intent that opened DetailedActivity (id, episode id, poster, complete episode
 * list) and the values held by this listener into an intent for PlayerActivityRevamp. It then
 * stores the episode id in the "Now_playing" preferences and starts the player with the saved
 * options Bundle. When the activity's isLocked flag is false, nothing is launched and a toast is
 * shown.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zentebex.joy.joymob.DetailedActivity;
import com.zentebex.joy.joymob.PlayerActivityRevamp;

import kc.i0_2;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final DetailedActivity activity;
    public final pg.p_2 episodeDetails;
    public final pg.o_2 episodeInfo;
    public final String episodeTitle;
    public final String link;
    public final Bundle options;
    public final String lastWatched;
    public final String seasonNum;

    /**
     * The strings are fixed when the listener is built. episodeInfo and episodeDetails are only
     * read at click time, so whatever their G and value fields hold then is what gets sent.
     */
    public EpisodePlayClickListener(DetailedActivity detailedActivity, String link, String episodeTitle, String lastWatched, pg.o_2 episodeInfo, String seasonNum, pg.p_2 episodeDetails, Bundle options) {
        this.activity = detailedActivity;
        this.link = link;
        this.episodeTitle = episodeTitle;
        this.lastWatched = lastWatched;
        this.episodeInfo = episodeInfo;
        this.seasonNum = seasonNum;
        this.episodeDetails = episodeDetails;
        this.options = options;
    }

    @Override
    public final void onClick(View view) {
        // Only a true isLocked leads to the player; false falls through to the toast at the end.
        boolean locked = this.activity.isLocked;
        SharedPreferences.Editor editor = null;
        DetailedActivity detailedActivity = this.activity;
        if (locked) {
            Intent intent = new Intent(detailedActivity, PlayerActivityRevamp.class);
            intent.putExtra("fromSeeAll", detailedActivity.fromSeeAll);
            intent.putExtra("fromContinueWatching", detailedActivity.fromContinueWatching);
            intent.putExtra("link", this.link);
            // These ids come from the activity's own launch intent, not from this listener.
            // String.valueOf turns a missing key into the text "null" rather than a null extra.
            BaseBundle idExtras = detailedActivity.getIntent().getExtras();
            i0_2.g(idExtras);
            intent.putExtra("id", String.valueOf(idExtras.getString("id")));
            BaseBundle episodeExtras = detailedActivity.getIntent().getExtras();
            i0_2.g(episodeExtras);
            intent.putExtra("episodeID", String.valueOf(episodeExtras.getString("episode_id")));
            intent.putExtra("subtype", "episode");
            intent.putExtra("episodeTitle", this.episodeTitle);
            String title = detailedActivity.name;
            // The rest of the launch needs the activity's name; when it is null, the player is not
            // started.
            if (title != null) {
                intent.putExtra("title", title);
                intent.putExtra("last_watched", String.valueOf(this.lastWatched));
                intent.putExtra("episode", String.valueOf(this.episodeInfo.G));
                intent.putExtra("seasonNum", String.valueOf(this.seasonNum));
                intent.putExtra("EP", String.valueOf(this.episodeDetails.value));
                BaseBundle posterExtras = detailedActivity.getIntent().getExtras();
                i0_2.g(posterExtras);
                intent.putExtra("poster", String.valueOf(posterExtras.getString("poster")));
                BaseBundle episodesExtras = detailedActivity.getIntent().getExtras();
                i0_2.g(episodesExtras);
                intent.putExtra("episodes", String.valueOf(episodesExtras.getString("complete_episode")));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // apply() queues the preference write, and the write is queued before the player
                // activity is started.
                SharedPreferences sharedPreferences = detailedActivity.getBaseContext().getSharedPreferences("Now_playing", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    editor = sharedPreferences.edit();
                }
                if (editor != null) {
                    BaseBundle nowPlayingExtras = detailedActivity.getIntent().getExtras();
                    i0_2.g(nowPlayingExtras);
                    editor.putString("episodeID", String.valueOf(nowPlayingExtras.getString("episode_id")));
                }
                if (editor != null) {
                    editor.apply();
                }
                detailedActivity.startActivity(intent, this.options);
                return;
            }
            i0_2.F("name");
            throw null;
        }
        // Reached only when isLocked is false; apart from this toast, the tap has no effect.
        Toast.makeText(detailedActivity.getBaseContext(), "please wait...", Toast.LENGTH_SHORT).show();
    }
}
