package l6;

import com.google.android.exoplayer2.MediaItem;

/** ExoPlayer's MediaItem under its short name; H and I are its local configuration (null without a uri). */
public final class i1_2 {
    public final MediaItem a;
    public final c1_2 H;
    public final c1_2 I;

    public i1_2(MediaItem item) {
        this.a = item;
        // Null when the item has no playback properties, so callers must check before reading the
        // uri.
        this.H = item.playbackProperties == null ? null : new c1_2(item.playbackProperties);
        this.I = this.H;
    }

    /** MediaItem.fromUri. */
    public static i1_2 b(String uri) {
        return new i1_2(MediaItem.fromUri(uri));
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
