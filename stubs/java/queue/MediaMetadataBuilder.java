package queue;

import org.json.JSONObject;

/** Stand-in for a renamed Cast SDK internal (Cast's MediaMetadata, see u8.l_2) that the app does not reach: readJson fills it from JSON. */
public class MediaMetadataBuilder extends mediainfo.MediaMetadataBuilder {
    public MediaMetadataBuilder(int mediaType) {
        super(mediaType);
    }

    public final void readJson(JSONObject json) {
        a.fromJson(json);
    }
}
