package media;

import com.google.android.exoplayer2.C;

import java.util.UUID;

/** The DRM scheme UUIDs ExoPlayer names in C. */
public final class DrmSchemes {
    /**
     * These are the same UUID objects as ExoPlayer's, so both equals and identity comparisons
     * hold.
     */
    public static final UUID WIDEVINE_UUID = C.WIDEVINE_UUID;
    public static final UUID PLAYREADY_UUID = C.PLAYREADY_UUID;

    private DrmSchemes() {
    }
}
