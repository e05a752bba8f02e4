package q6;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's cast player (its cast extension is not served here, and there is no
 * cast device): it keeps the queue, position and play state it is given and never reports a cast
 * session, so k (the session-availability listener) is only stored. p.I holds the queued item ids.
 */
public class e_2 implements player.PlayerControl, castplayer.CastPlayerManager {
    /** The lock the callers take before replacing a cast player. */
    public static final Object z = new Object();

    public final cast.sessions.b_2 context;
    public i_2 k;
    /** The session-availability listener as the revamped player sets it (same role as k). */
    public castplayer.CastSessionListener sessionAvailabilityListener;
    public final Timeline p = new Timeline();
    public final List<Object> items = new ArrayList<>();
    public int index;
    public long positionMs;
    public boolean playWhenReady;
    public boolean sessionActive;
    public Player localPlayer;

    public e_2(cast.sessions.b_2 context) {
        this.context = context;
    }

    /** Clears the queue (and drops the player's hold on it). */
    public final void f0() {
        items.clear();
        p.I = new int[0];
    }

    /** release: drops the queue and both listeners. */
    public final void release() {
        f0();
        k = null;
        sessionAvailabilityListener = null;
    }

    /** release under its short name. */
    public final void e0() {
        release();
    }

    /** setPlayWhenReady. */
    public final void g(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** setMediaItems(items, startIndex, startPositionMs). */
    public final void g0(List mediaItems, int startIndex, long startPositionMs) {
        items.clear();
        items.addAll(mediaItems);
        index = startIndex;
        positionMs = startPositionMs;
        // Ids here are simply 1 to n in queue order; with Cast, the receiver assigns queue item
        // ids.
        p.I = new int[items.size()];
        for (int i = 0; i < p.I.length; i++) {
            p.I[i] = i + 1;
        }
    }

    @Override
    public void setMediaItem(exoplayer.MediaItem mediaItem) {
        List<Object> single = new ArrayList<>();
        single.add(mediaItem);
        g0(single, 0, 0L);
    }

    @Override
    public void setPlayer(Player player) {
        this.localPlayer = player;
    }

    @Override
    public void setSessionActive(boolean active) {
        this.sessionActive = active;
    }

    /** The cast timeline: I is the queue's item ids. */
    public static final class Timeline {
        public int[] I = new int[0];
    }
}
