package l6;

/** The player's play/pause control. */
public interface PlaybackController {
    /**
     * VideoPlayer implements this, and its g(boolean) forwards to it.
     */
    void setPlayWhenReady(boolean playWhenReady);
}
