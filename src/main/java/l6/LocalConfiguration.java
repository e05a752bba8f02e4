package l6;

import android.net.Uri;

/** A media item's local configuration: its uri. */
public final class LocalConfiguration {
    public final Uri uri;

    public LocalConfiguration(Uri uri) {
        // Stored as given; MediaItem passes in the playback properties' uri.
        this.uri = uri;
    }
}
