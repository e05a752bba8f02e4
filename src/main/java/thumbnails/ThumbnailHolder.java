/*
 * Keeps up to two thumbnail bitmaps, each in a fixed slot, for later lookup.
 */
package thumbnails;

import android.graphics.Bitmap;

import androidx.appcompat.widget.c3_2;

// Holds the current thumbnail images by index.
public class ThumbnailHolder {
    public static final c3_2 logger = new c3_2("ThumbnailHolder");
    /**
     * Only indexes 0 and 1 exist; any other index throws ArrayIndexOutOfBoundsException, and an
     * unset slot reads as null.
     */
    private final Bitmap[] thumbnails = new Bitmap[2];

    public void setThumbnail(Bitmap bitmap, int index) {
        thumbnails[index] = bitmap;
    }

    public Bitmap getThumbnail(int index) {
        return thumbnails[index];
    }
}
