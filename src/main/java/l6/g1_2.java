package l6;

import android.net.Uri;

/** A subtitle-configuration builder under its short name: a mime type, b selection flags, e language. */
public final class g1_2 {
    public final Uri d;
    public String a;
    /**
     * Stays 0 unless set; h1_2 passes it on as the subtitle's selection flags.
     */
    public int b;
    public String e;

    public g1_2(Uri uri) {
        this.d = uri;
    }
}
