package util;

import com.google.android.exoplayer2.util.SntpClient;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ExoPlayer's SntpClient state as its loader uses it: LOADER_LOCK lets one load run at a time,
 * VALUE_LOCK guards initialized and elapsedRealtimeOffsetMs. loadTimeOffset() is the served
 * client's own NTP query (the offset between the NTP host's time and elapsedRealtime).
 */
public final class NtpClock {
    public static final Object LOADER_LOCK = new Object();
    public static final Object VALUE_LOCK = new Object();
    /**
     * Guarded by VALUE_LOCK, together with elapsedRealtimeOffsetMs.
     */
    public static boolean initialized;
    public static long elapsedRealtimeOffsetMs;

    private NtpClock() {
    }

    public static long loadTimeOffset() throws IOException {
        try {
            // Calls the library's private loader; a renamed or removed method surfaces as
            // IOException.
            Method load = SntpClient.class.getDeclaredMethod("loadNtpTimeOffsetMs");
            load.setAccessible(true);
            return (Long) load.invoke(null);
        } catch (InvocationTargetException e) {
            // The loader's own IOException is rethrown as is, so callers see the network failure
            // itself.
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw new IOException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
