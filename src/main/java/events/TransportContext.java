package events;

import priority.UploadPriority;

// Where events go: the backend, its extras and the upload priority.
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final UploadPriority priority;

    public TransportContext(String backendName, byte[] extras, UploadPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
