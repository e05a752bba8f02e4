package l6;

import com.google.android.exoplayer2.MediaItem;

/** A side-loaded subtitle (MediaItem.Subtitle) under its short name, built from g1_2. */
public final class h1_2 {
    public final MediaItem.Subtitle a;

    public h1_2(g1_2 builder) {
        // The argument order is uri, mime type, language, flags, which maps to fields d, a, e, b.
        this.a = new MediaItem.Subtitle(builder.d, builder.a, builder.e, builder.b);
    }
}
