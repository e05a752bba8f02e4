package errors;

// The input is not in the expected format.
public class FormatException extends Exception {
    /**
     * Without a message, getMessage() returns null.
     */
    public FormatException() {
    }

    public FormatException(String message) {
        super(message);
    }
}
