/*
 * Copies a SubtitleConfigBuilder's current fields into one library subtitle, so later changes to
 * the builder do not reach it.
 */
package l6;

import com.google.android.exoplayer2.MediaItem;

/** A side-loaded subtitle track (the library's MediaItem.Subtitle). */
public final class SubtitleConfig {
    public final MediaItem.Subtitle a;

    public SubtitleConfig(SubtitleConfigBuilder builder) {
        this.a = new MediaItem.Subtitle(builder.uri, builder.mimeType, builder.language, builder.selectionFlags);
    }
}
