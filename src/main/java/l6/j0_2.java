package l6;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;

/**
 * The ExoPlayer instance under its short name (a SimpleExoPlayer), with the short method names the
 * player screens call. V is the video scaling mode; l is the listener set (l.a(listener) adds one).
 */
public class j0_2 extends VideoPlayer implements x_2 {
    /**
     * Starts at 1; s0 updates it with every scaling-mode message it applies.
     */
    public int V = 1;
    /**
     * The same Listeners instance as listeners, not a second set.
     */
    public final Listeners l = listeners;

    public j0_2(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    /** verifyApplicationThread: the player is only used from the main thread here. */
    public final void C0() {
    }

    /** getCurrentPosition. */
    public final long O() {
        return getCurrentPosition();
    }

    /** getDuration. */
    public final long F() {
        return getDuration();
    }

    /** getPlayWhenReady. */
    public final boolean T() {
        return getPlayWhenReady();
    }

    @Override
    public final void g(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** getPlaybackState. */
    public final int b() {
        return getPlaybackState();
    }

    /** prepare. */
    public final void d() {
        prepare();
    }

    /** release. */
    public final void p0() {
        release();
    }

    /** stop. */
    public final void w0() {
        stop();
    }

    /** setRepeatMode. */
    public final void x(int repeatMode) {
        setRepeatMode(repeatMode);
    }

    /** sendRendererMessage: the screens send only the video scaling mode (video track 2, message 4). */
    public final void s0(int trackType, int messageType, int payload) {
        // Any other track or message type is ignored silently.
        if (trackType == 2 && messageType == 4) {
            V = payload;
            setVideoScalingMode(payload);
        }
    }

    /** setMediaSources: index -1 starts at the default position. */
    @SuppressWarnings("unchecked")
    public final void t0(List sources, int startIndex, long startPositionMs, boolean resetPosition) {
        // -1 means there is no start index, so the reset flag picks the position. Otherwise the
        // given index and position are used and resetPosition is ignored.
        if (startIndex == -1) {
            setMediaSources((List<MediaSource>) sources, resetPosition);
        } else {
            setMediaSources((List<MediaSource>) sources, startIndex, startPositionMs);
        }
    }

    public final void a0(i1_2 mediaItem) {
        // Both a0 overloads unwrap to the same library item field.
        setMediaItem(mediaItem.a);
    }

    @Override
    public final void a0(exoplayer.MediaItem mediaItem) {
        setMediaItem(mediaItem.a);
    }

    @Override
    public final void D(List<exoplayer.MediaItem> mediaItems) {
        // Makes one addMediaItem call per item, in list order; an empty list adds nothing.
        for (exoplayer.MediaItem mediaItem : mediaItems) {
            addMediaItem(mediaItem.a);
        }
    }

    @Override
    public final void U() {
        play();
    }

    @Override
    public final void V(long positionMs) {
        seekTo(positionMs);
    }

    /** addListener. */
    public final void I(b2_2 listener) {
        // Each call adds a new adapter, so registering a listener twice doubles its events.
        listeners.add(listener);
    }
}
