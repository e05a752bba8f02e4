package core;

import java.io.IOException;

// The stored data cannot be read.
public class DataCorruptionException extends IOException {
    public DataCorruptionException(String message) {
        super(message);
    }

    /**
     * Keeps the cause so the underlying read error stays in the stack trace.
     */
    public DataCorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
