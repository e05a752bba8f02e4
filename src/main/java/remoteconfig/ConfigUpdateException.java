package remoteconfig;

// A realtime config update could not be set up.
public class ConfigUpdateException extends Exception {
    public ConfigUpdateException(String message, Throwable cause) {
        // Keeps the underlying failure as the cause for callers and stack traces.
        super(message, cause);
    }
}
