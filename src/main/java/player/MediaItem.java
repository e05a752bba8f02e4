package player;

/** ExoPlayer's MediaItem under the cast callback's name. */
public class MediaItem extends l6.MediaItem {
    public MediaItem(com.google.android.exoplayer2.MediaItem item) {
        super(item);
    }

    /**
     * Builds a new ExoPlayer item from the URI alone, with no other fields set.
     */
    public static MediaItem fromUri(String uri) {
        return new MediaItem(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }
}
