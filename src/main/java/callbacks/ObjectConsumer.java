package callbacks;

/** Receives an object (a stored record handed back to its owner). */
public interface ObjectConsumer {
    /**
     * Implementations cast the object to the record type they expect.
     */
    void consume(Object object);
}
