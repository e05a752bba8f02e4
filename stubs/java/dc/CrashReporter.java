package dc;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the crash-reporting service (no such SDK is served here): it keeps the user id,
 * custom key and log lines of this process in memory and writes them to the Android log; "sending"
 * reports just clears the kept lines.
 */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";
    private static final CrashReporter INSTANCE = new CrashReporter();

    public String userId;
    public String customKey;
    public final List<String> lines = new ArrayList<>();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void init() {
        Log.d(TAG, "init");
    }

    public void setUserId(String id) {
        this.userId = id;
        Log.d(TAG, "user " + id);
    }

    public void setCustomKey(String value) {
        this.customKey = value;
        Log.d(TAG, "key " + value);
    }

    public void log(String message) {
        synchronized (lines) {
            lines.add(message);
        }
        Log.d(TAG, message);
    }

    public void sendReports() {
        synchronized (lines) {
            lines.clear();
        }
    }

    public void sendUnsentReports() {
        sendReports();
    }
}
