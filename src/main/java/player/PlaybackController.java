package player;

import com.google.android.exoplayer2.Player;

/** Gives the player that a cast session hands playback back to. */
public interface PlaybackController {
    /**
     * VideoPlayer returns itself, so the handed-back player is that same instance.
     */
    Player getPlayer();
}
