/*
 * Collects a uri, an optional mime type and optional subtitle tracks; buildItem turns them into
 * ExoPlayer's MediaItem, and build wraps that in l6.MediaItem.
 */
package l6;

import com.google.android.exoplayer2.MediaItem.Subtitle;

import java.util.ArrayList;
import java.util.List;

/** MediaItem.Builder under the revamped player's name: setUri, subtitleConfigurations, build. */
public class MediaItemBuilder {
    public String uri;
    public String mimeType;
    public List subtitleConfigurations;

    public final void setUri(String uri) {
        this.uri = uri;
    }

    protected final com.google.android.exoplayer2.MediaItem buildItem() {
        com.google.android.exoplayer2.MediaItem.Builder builder = new com.google.android.exoplayer2.MediaItem.Builder().setUri(uri);
        // A null mime type or subtitle list leaves the library defaults in place.
        if (mimeType != null) {
            builder.setMimeType(mimeType);
        }
        if (subtitleConfigurations != null) {
            List<Subtitle> subtitles = new ArrayList<>();
            for (Object config : subtitleConfigurations) {
                // Each entry must be a SubtitleConfig, or the cast throws ClassCastException; the
                // subtitles keep the list's order.
                subtitles.add(((SubtitleConfig) config).a);
            }
            builder.setSubtitles(subtitles);
        }
        return builder.build();
    }

    public MediaItem build() {
        return new MediaItem(buildItem());
    }
}
