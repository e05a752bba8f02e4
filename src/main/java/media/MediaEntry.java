package media;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

/**
 * ExoPlayer's MediaItem under the names the Cast converter reads: mediaId, properties (null when
 * the item has no playback properties) and metadata.
 */
public final class MediaEntry {
    public final String mediaId;
    public final PlaybackProperties properties;
    public final MediaMetadata metadata;

    public MediaEntry(MediaItem item) {
        this.mediaId = item.mediaId;
        // Missing playback properties stay null rather than becoming an empty wrapper, so readers
        // must check before use.
        this.properties = item.playbackProperties == null ? null : new PlaybackProperties(item.playbackProperties);
        this.metadata = item.mediaMetadata;
    }
}
