package kc;

/** A running process: its name, pid, importance and whether it is the app's default process. */
public final class ProcessInfo extends CurrentProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessInfo(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public String toString() {
        // The labels read ProcessDetails and defaultProcess, not this class's own names, so
        // renaming fields leaves this text unchanged.
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance
                + ", defaultProcess=" + isDefaultProcess + "}";
    }
}
