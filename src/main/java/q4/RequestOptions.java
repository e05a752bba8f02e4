package q4;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * Glide request options under the name the detail screen uses: p applies a bitmap
 * transformation (required or optional), i fixes the decoded size.
 */
public class RequestOptions extends com.bumptech.glide.request.RequestOptions {

    public RequestOptions() {
        super();
    }

    /** Applies the transformation; a required one fails the load when it cannot be applied. */
    public Object p(Transformation<Bitmap> transformation, boolean isRequired) {
        // A required transform fails the load when it cannot apply; an optional one is skipped for
        // resource types it does not handle.
        return isRequired ? transform(transformation) : optionalTransform(transformation);
    }

    /** Loads the image at the given width and height. */
    public RequestOptions i(int width, int height) {
        // The cast relies on override returning this options object or a copy of the same class.
        return (RequestOptions) override(width, height);
    }
}
