/*
 * Copies an ExoPlayer MediaItem.PlaybackProperties into plain final fields at construction,
 * wrapping its DRM configuration in a new DrmSettings only when one is present.
 */
package media;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

/** ExoPlayer's MediaItem.PlaybackProperties: uri, mimeType and the DRM settings (null without DRM). */
public final class PlaybackProperties {
    public final Uri uri;
    public final String mimeType;
    public final DrmSettings drmSettings;

    /**
     * properties must be non-null, because each of its fields is read directly.
     */
    public PlaybackProperties(MediaItem.PlaybackProperties properties) {
        this.uri = properties.uri;
        this.mimeType = properties.mimeType;
        this.drmSettings = properties.drmConfiguration == null ? null : new DrmSettings(properties.drmConfiguration);
    }
}
