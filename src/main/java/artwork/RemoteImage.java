package artwork;

import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

import org.json.JSONObject;

// An image read from a cast JSON object ("url", "width", "height"); the cast WebImage holds it.
public final class RemoteImage {
    public final WebImage image;

    public RemoteImage(JSONObject json) throws IllegalArgumentException {
        Uri uri;
        // A missing or unreadable "url" leaves the uri null. Width and height default to 0 when
        // absent.
        if (json.has("url")) {
            try {
                uri = Uri.parse(json.getString("url"));
            } catch (org.json.JSONException e) {
                uri = null;
            }
        } else {
            uri = null;
        }
        this.image = new WebImage(uri, json.optInt("width", 0), json.optInt("height", 0));
    }
}
