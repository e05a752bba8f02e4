package l6;

/** ExoPlayer's MediaItem under the revamped player's name; localConfiguration is null without a uri. */
public class MediaItem extends exoplayer.MediaItem {
    public final LocalConfiguration localConfiguration;

    public MediaItem(com.google.android.exoplayer2.MediaItem item) {
        super(item);
        // Without playback properties there is no uri, so localConfiguration stays null and
        // callers must check for it.
        this.localConfiguration = item.playbackProperties == null ? null : new LocalConfiguration(item.playbackProperties.uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }

    public static MediaItem b(String uri) {
        return fromUri(uri);
    }
}
