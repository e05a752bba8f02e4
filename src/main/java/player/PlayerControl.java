package player;

import com.google.android.exoplayer2.Player;

/** A player that can be given an item and the local player it takes over from (the cast player). */
public interface PlayerControl {
    /**
     * The parameter type is exoplayer.MediaItem, not this package's player.MediaItem.
     */
    void setMediaItem(exoplayer.MediaItem mediaItem);

    void setPlayer(Player player);
}
