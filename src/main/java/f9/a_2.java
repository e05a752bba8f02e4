package f9;

import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

/**
 * A cast image (the poster shown on the receiver while casting), under its short name: it holds
 * the Cast SDK's WebImage for the URL and size given.
 */
public final class a_2 {
    public final WebImage image;

    /**
     * Width and height go to WebImage unchanged, and this class keeps no copy of them.
     */
    public a_2(Uri url, int width, int height) {
        this.image = new WebImage(url, width, height);
    }

    public Uri getUrl() {
        return image.getUrl();
    }

    @Override
    public String toString() {
        return image.toString();
    }
}
