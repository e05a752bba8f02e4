package storage;

import java.io.IOException;

/** Thrown when a stored preferences file cannot be read back (DataStore's CorruptionException). */
public class CorruptedDataException extends IOException {
    /**
     * Keeps the read failure as its cause. As an IOException, it is caught by IOException
     * handlers.
     */
    public CorruptedDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
