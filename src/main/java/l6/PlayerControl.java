package l6;

/** The player's media control: the item to play and seeking. */
public interface PlayerControl {
    /**
     * Takes the app's wrapper; VideoPlayer unwraps it to ExoPlayer's item.
     */
    void setMediaItem(exoplayer.MediaItem mediaItem);

    void seekTo(long positionMs);

    void setPlayWhenReady(boolean playWhenReady);
}
