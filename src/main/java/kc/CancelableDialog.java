package kc;

/** One binary image of a crash report, as ErrorHandler (kind 0) reads it from JSON; uuid may be null. */
public final class CancelableDialog {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    /**
     * Values are stored as given and are not checked; only uuid is expected to be null.
     */
    public CancelableDialog(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
