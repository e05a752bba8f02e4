package sdkutil;

import java.io.File;
import java.io.FilenameFilter;

// Picks report files by name: kind 1 crash reports, other kinds any report.
public final class ReportFileFilter implements FilenameFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Kind 1 needs both the prefix and the suffix. For example, crash_log_1.json passes and
        // other_1.json does not.
        return kind == 1 ? name.startsWith("crash_log_") && name.endsWith(".json") : name.endsWith(".json");
    }
}
