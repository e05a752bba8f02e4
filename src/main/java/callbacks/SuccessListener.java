package callbacks;

// Told of a successful result.
public interface SuccessListener {
    /**
     * The result arrives untyped; implementations cast it to what they expect.
     */
    void handleStatusUpdate(Object result);
}
