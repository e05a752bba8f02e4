/*
 * Callers set fields directly and must also OR each primitive's bit into setFlags, because a zero
 * pid or false cannot show that a value is unset.
 */
package kc;

/** Builds a ProcessInfo; setFlags bits 1, 2 and 4 record that pid, importance and isDefaultProcess were set. */
public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean isDefaultProcess;
    public byte setFlags;

    public ProcessInfo build() {
        // 7 is 1|2|4; for example, setFlags 5 with a name throws "Missing required properties:
        // importance".
        if (setFlags == 7 && processName != null) {
            return new ProcessInfo(processName, pid, importance, isDefaultProcess);
        }
        StringBuilder missing = new StringBuilder();
        if (processName == null) {
            missing.append(" processName");
        }
        if ((setFlags & 1) == 0) {
            missing.append(" pid");
        }
        if ((setFlags & 2) == 0) {
            missing.append(" importance");
        }
        if ((setFlags & 4) == 0) {
            missing.append(" defaultProcess");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
