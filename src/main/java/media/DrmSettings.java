package media;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import java.util.Map;
import java.util.UUID;

/** ExoPlayer's MediaItem.DrmConfiguration: the scheme UUID, the license server URI and its request headers. */
public final class DrmSettings {
    public final UUID schemeUuid;
    public final Uri licenseUri;
    public final Map<String, String> requestHeaders;

    /**
     * configuration must be non-null; its fields are read at once.
     */
    public DrmSettings(MediaItem.DrmConfiguration configuration) {
        this.schemeUuid = configuration.uuid;
        this.licenseUri = configuration.licenseUri;
        // The same map object is kept; no copy is made here.
        this.requestHeaders = configuration.requestHeaders;
    }
}
