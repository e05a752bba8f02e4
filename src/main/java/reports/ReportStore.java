package reports;

import java.io.File;

import org.json.JSONArray;

import callbacks.ReportCallback;

// Where instrumentation reports are kept, and their upload.
public final class ReportStore {
    public static File getReportsDir() {
        android.content.Context context = sdk.SdkContext.getApplicationContext();
        // Before the SDK has an application context there is no directory, and callers get null.
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        // Returns null when the directory cannot be created; mkdirs also creates missing parents.
        return dir.exists() || dir.mkdirs() ? dir : null;
    }

    // No report endpoint is configured for this app: the reports stay unsent.
    public static void sendReports(String key, JSONArray reports, ReportCallback callback) {
        // An empty batch returns without calling back at all.
        if (reports.length() == 0) {
            return;
        }
        // Every non-empty batch is reported as unsent.
        callback.onSent(false);
    }

    private ReportStore() {
    }
}
