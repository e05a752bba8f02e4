/*
 * Deletes the files of sent reports, but only when sending succeeded and kind is 1.
 */
package callbacks;

import java.io.File;
import java.util.List;

// Told when reports were sent: kind 1 deletes the sent report files.
public final class ReportCallback {
    public final int kind;
    public final List reports;

    public ReportCallback(int kind, List reports) {
        this.kind = kind;
        this.reports = reports;
    }

    public void onSent(boolean success) {
        if (!success || kind != 1) {
            return;
        }
        // A crash report deletes its file field and a plain File deletes itself. Other entries are
        // skipped, and the results of delete are not checked.
        for (Object report : reports) {
            if (report instanceof crash.CrashReport) {
                ((crash.CrashReport) report).file.delete();
            } else if (report instanceof File) {
                ((File) report).delete();
            }
        }
    }
}
