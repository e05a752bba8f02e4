package u8;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Cast's MediaMetadata under its short name: p(key, value) puts a string, G holds the images.
 * b() gives the library metadata with the images that are WebImages.
 */
public class l_2 {
    public final MediaMetadata a;
    /**
     * Raw and accepts any object; b() skips entries that are not WebImage.
     */
    public final List G = new ArrayList();

    public l_2(int mediaType) {
        this.a = new MediaMetadata(mediaType);
    }

    public final void p(String key, String value) {
        a.putString(key, value);
    }

    public final MediaMetadata b() {
        // Cleared first so repeated calls do not add the images twice.
        a.clearImages();
        for (Object image : G) {
            if (image instanceof WebImage) {
                a.addImage((WebImage) image);
            }
        }
        return a;
    }
}
