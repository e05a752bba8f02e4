package u8;

import java.util.List;

/** Cast's MediaMetadata under the TV player's name (see l_2): putString is p, images is G. */
public class MediaMetadataBuilder extends l_2 {
    public MediaMetadataBuilder(int mediaType) {
        super(mediaType);
    }

    public final void putString(String key, String value) {
        p(key, value);
    }

    /**
     * The live list, not a copy; only WebImage entries reach the metadata from b().
     */
    public final List getImages() {
        return G;
    }
}
