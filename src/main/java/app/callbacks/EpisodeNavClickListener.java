/*
 * Moves playback one episode forward or back on the player screen. It changes the activity's
 * shared episodeNumberInt and asks it to play that position; mode 0 steps forward and any other
 * value steps back.
 */
package app.callbacks;

import android.view.View;

import com.zentebex.joy.joymob.PlayerActivityRevamp;

import dh.EpisodeItem;
import yg.PlayerHelper;

public final class EpisodeNavClickListener implements View.OnClickListener {
    public final PlayerActivityRevamp revamp;
    public final PlayerHelper episode;
    public final int action;

    public EpisodeNavClickListener(int mode, PlayerActivityRevamp revamp, EpisodeItem episode) {
        this.action = mode;
        this.revamp = revamp;
        this.episode = episode;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                // The index stays within 0..size-1 of linkItems. With 5 links at index 4, a
                // forward click does nothing; at index 0, a back click does nothing.
                if (revamp.episodeNumberInt < revamp.linkItems.size() - 1) {
                    revamp.episodeNumberInt++;
                    revamp.playEpisodeAt(revamp.episodeNumberInt, episode);
                }
                break;
            default:
                if (revamp.episodeNumberInt > 0) {
                    revamp.episodeNumberInt--;
                    revamp.playEpisodeAt(revamp.episodeNumberInt, episode);
                }
                break;
        }
    }
}
