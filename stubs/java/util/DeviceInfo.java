package util;

import com.google.android.exoplayer2.util.Util;

/** Stand-in for a renamed ExoPlayer internal (its SDK level constant) that the app does not reach. */
public final class DeviceInfo {
    public static final int sdkInt = Util.SDK_INT;
}
