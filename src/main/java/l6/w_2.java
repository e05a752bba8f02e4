package l6;

import android.content.Context;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * The player builder under its short name: e/f/g supply the track selector, load control and
 * bandwidth meter, n/o the seek back/forward increments, t is set once built; a() builds.
 */
public final class w_2 {
    public final Context context;
    public s_2 e;
    public s_2 f;
    public s_2 g;
    public long n = 5000L;
    public long o = 15000L;
    public boolean t;

    public w_2(Context context) {
        this.context = context;
    }

    public final j0_2 a() {
        // The suppliers are read when a() runs, not when they are set.
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
        // A supplier holding the wrong type is skipped silently, which leaves the library's
        // default component.
        if (e != null && e.get() instanceof TrackSelector) {
            builder.setTrackSelector((TrackSelector) e.get());
        }
        if (f != null && f.get() instanceof LoadControl) {
            builder.setLoadControl((LoadControl) f.get());
        }
        if (g != null && g.get() instanceof BandwidthMeter) {
            builder.setBandwidthMeter((BandwidthMeter) g.get());
        }
        // t stays true afterwards; each call still builds a new player.
        t = true;
        return new j0_2(builder);
    }
}
