package exoplayer;

/** ExoPlayer's MediaItem under the name the episode handler imports: wraps the library item (a). */
public class MediaItem {
    public final com.google.android.exoplayer2.MediaItem a;

    public MediaItem(com.google.android.exoplayer2.MediaItem item) {
        this.a = item;
    }

    /**
     * Only the URI is set; the library item gets its other settings at their defaults.
     */
    public static MediaItem fromUri(String uri) {
        return new MediaItem(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
