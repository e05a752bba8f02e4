package player;

/** The player's play/pause control. */
public interface MediaPlayback {
    /**
     * True plays once ready; false pauses and keeps the position.
     */
    void setPlayWhenReady(boolean playWhenReady);
}
