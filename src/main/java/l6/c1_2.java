package l6;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

/** A media item's local configuration (playback properties) under its short name: a is the uri. */
public final class c1_2 {
    public final Uri a;
    public final MediaItem.PlaybackProperties b;

    public c1_2(MediaItem.PlaybackProperties properties) {
        this.b = properties;
        // properties must not be null, since reading its uri would throw.
        this.a = properties.uri;
    }
}
