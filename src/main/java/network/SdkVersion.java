package network;

import android.os.Build;

/** The platform API level as ExoPlayer's Util.SDK_INT gives it. */
public final class SdkVersion {
    /**
     * Read once when the class loads and constant for the life of the process.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private SdkVersion() {
    }
}
