package guard;

// Work run under the store's synchronization guard.
public interface CriticalSection {
    /**
     * Returns an untyped result; the caller casts it to what the section computes.
     */
    Object execute();
}
