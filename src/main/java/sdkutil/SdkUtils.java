/*
 * Static helpers that build https URIs from a Bundle, report a fixed data-processing flag and run
 * tasks on one background thread.
 */
package sdkutil;

import android.net.Uri;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// SDK helpers.
public final class SdkUtils {
    /**
     * There is one thread for the process, so tasks given to runOnBackground run one at a time, in
     * the order they were submitted.
     */
    private static final Executor background = Executors.newSingleThreadExecutor();

    public static Uri buildUri(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                // Only String values become query parameters: a Bundle holding q="x" and n=5
                // yields just ?q=x.
                if (value instanceof String) {
                    builder.appendQueryParameter(key, (String) value);
                }
            }
        }
        return builder.build();
    }

    public static boolean isDataProcessingRestricted() {
        return false;
    }

    public static void runOnBackground(Runnable task) {
        background.execute(task);
    }

    private SdkUtils() {
    }
}
