package l6;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** The player builder: seek increments (kept for the controls) and build(). */
public final class PlayerBuilder {
    public final Context context;
    public boolean buildCalled;
    public long seekForwardIncrementMs = 15000L;
    public long seekBackIncrementMs = 5000L;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    public final VideoPlayer build() {
        // build() may run more than once; each call makes a new player and sets buildCalled.
        buildCalled = true;
        return new VideoPlayer(new SimpleExoPlayer.Builder(context));
    }
}
