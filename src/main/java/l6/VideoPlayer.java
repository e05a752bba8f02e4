package l6;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The ExoPlayer instance as the player screens hold it: setMediaItem takes the app's MediaItem
 * wrappers, listeners.add registers a b2_2 listener (media item changes, playback states and
 * errors), stopPlayback/releasePlayer stop and release.
 */
public class VideoPlayer extends player.VideoPlayer implements PlayerControl, PlaybackController, d2_2 {
    /**
     * One Listeners per player; its add wraps each b2_2 in a new library listener.
     */
    public final Listeners listeners = new Listeners();

    public VideoPlayer(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    @Override
    public final void setMediaItem(exoplayer.MediaItem mediaItem) {
        // Unwraps to ExoPlayer's item; the wrapper itself is not kept.
        setMediaItem(mediaItem.a);
    }

    /** addMediaItems for the app's MediaItem wrappers: each is unwrapped to ExoPlayer's item. */
    public final void addMediaItems(Collection<? extends exoplayer.MediaItem> mediaItems) {
        // An empty collection still calls addMediaItems, with an empty list.
        List<com.google.android.exoplayer2.MediaItem> items = new ArrayList<>();
        for (exoplayer.MediaItem item : mediaItems) {
            items.add(item.a);
        }
        addMediaItems(items);
    }

    /** getCurrentPosition under its short name. */
    public long O() {
        return getCurrentPosition();
    }

    /** setPlayWhenReady under its short name. */
    @Override
    public void g(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public final void stopPlayback() {
        stop();
    }

    public final void releasePlayer() {
        release();
    }

    /** The listener set. */
    public final class Listeners {
        public final void add(b2_2 listener) {
            // Each add registers a new adapter, so adding the same b2_2 twice delivers every event
            // twice.
            addListener(new Player.Listener() {
                @Override
                public void onMediaItemTransition(com.google.android.exoplayer2.MediaItem mediaItem, int reason) {
                    // A null item is passed on as null instead of being wrapped.
                    listener.e(mediaItem == null ? null : new i1_2(mediaItem), reason);
                }

                @Override
                public void onPlaybackStateChanged(int state) {
                    // Play-when-ready is read from the player when the event arrives, because the
                    // state callback does not carry it.
                    listener.r(state, getPlayWhenReady());
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // The error is wrapped so the listener sees its mapped code in G.
                    listener.v(new r_2(error));
                }
            });
        }

        public final void a(b2_2 listener) {
            add(listener);
        }
    }
}
