package thumbnails;

import android.graphics.Bitmap;

// Told when a thumbnail bitmap has downloaded.
public interface BitmapCallback {
    /**
     * Receives the bitmap once its download has finished.
     */
    void onThumbnailDownloaded(Bitmap bitmap);
}
