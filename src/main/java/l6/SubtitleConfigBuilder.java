package l6;

import android.net.Uri;

/** Builder of a side-loaded subtitle track. */
public final class SubtitleConfigBuilder {
    public final Uri uri;
    public String mimeType;
    public String language;
    /**
     * Stays 0 unless set, so the track gets no selection flags.
     */
    public int selectionFlags;

    public SubtitleConfigBuilder(Uri uri) {
        this.uri = uri;
    }
}
