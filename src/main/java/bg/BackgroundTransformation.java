package bg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Turns the poster into the detail screen's backdrop: a soft, blurred copy of the image (drawn
 * small, then scaled back up with filtering), so the text laid over it stays readable.
 */
public final class BackgroundTransformation extends BitmapTransformation {
    private static final String ID = "bg.BackgroundTransformation.1";
    /**
     * These bytes are the disk cache key, so change ID whenever the output changes or old cached
     * backdrops are reused.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));
    // How much smaller the intermediate copy is; larger means softer.
    private static final int SAMPLING = 8;

    public BackgroundTransformation() {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Math.max keeps at least one pixel: 1000x600 becomes 125x75, and 5x5 becomes 1x1.
        int smallWidth = Math.max(1, width / SAMPLING);
        int smallHeight = Math.max(1, height / SAMPLING);
        // Filtering on both draws is what smooths the scaled-up copy into a blur.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        Bitmap small = pool.get(smallWidth, smallHeight, Bitmap.Config.ARGB_8888);
        new Canvas(small).drawBitmap(toTransform, null, new Rect(0, 0, smallWidth, smallHeight), paint);

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(small, null, new Rect(0, 0, width, height), paint);
        // The small copy goes back to the pool for reuse; result is handed to the caller.
        pool.put(small);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal, matching the constant hashCode, so the cache treats every use
        // alike.
        return o instanceof BackgroundTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
