/*
 * A value naming an event destination: a backend name, optional extra bytes and an upload
 * priority, read only through getters.
 */
package events;

import priority.UploadPriority;

// Where events go: the backend, its extras and the upload priority.
public final class TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final UploadPriority priority;

    public TransportContext(String backendName, byte[] extras, UploadPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    /**
     * Returns the stored array itself, so a caller that writes to it changes this context's
     * extras.
     */
    public byte[] getExtras() {
        return extras;
    }

    public UploadPriority getPriority() {
        return priority;
    }
}
