/*
 * Gathers a uri, a mime type and subtitles, then builds an ExoPlayer MediaItem wrapped as i1_2.
 */
package l6;

import com.google.android.exoplayer2.MediaItem;

import java.util.ArrayList;
import java.util.List;

/** MediaItem.Builder under its short name: b(uri), c the mime type, h the subtitles (h1_2), a() builds. */
public final class u0_2 {
    public String uri;
    public String c;
    public List h;

    public final void b(String uri) {
        this.uri = uri;
    }

    public final i1_2 a() {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(uri);
        // A null c or h keeps the library default.
        if (c != null) {
            builder.setMimeType(c);
        }
        if (h != null) {
            List<MediaItem.Subtitle> subtitles = new ArrayList<>();
            for (Object subtitle : h) {
                // Entries may be h1_2 wrappers or bare MediaItem.Subtitle values; anything else
                // throws ClassCastException.
                subtitles.add(subtitle instanceof h1_2 ? ((h1_2) subtitle).a : (MediaItem.Subtitle) subtitle);
            }
            builder.setSubtitles(subtitles);
        }
        return new i1_2(builder.build());
    }
}
