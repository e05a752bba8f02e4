package player;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The ExoPlayer instance (a SimpleExoPlayer) with the internals the screen controls reach:
 * videoScalingMode, verifyApplicationThread and sendRendererMessage (only the video scaling mode
 * message is sent).
 */
public class VideoPlayer extends SimpleExoPlayer implements MediaPlayback, PlaybackController {
    /**
     * Starts at 1 and changes only through sendRendererMessage.
     */
    public int videoScalingMode = 1;

    public VideoPlayer(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public final void verifyApplicationThread() {
    }

    /** Sends the video scaling mode (video track 2, message 4) to the renderers. */
    public final void sendRendererMessage(int trackType, int messageType, int payload) {
        // Any other track type or message type is ignored. Only this pair reaches
        // setVideoScalingMode and updates the field.
        if (trackType == 2 && messageType == 4) {
            videoScalingMode = payload;
            setVideoScalingMode(payload);
        }
    }

    @Override
    public com.google.android.exoplayer2.Player getPlayer() {
        return this;
    }
}
