package errors;

// A value is not valid.
public class ValueException extends Exception {
    /**
     * No message is set, so getMessage() answers null.
     */
    public ValueException() {
    }

    public ValueException(String message) {
        super(message);
    }
}
