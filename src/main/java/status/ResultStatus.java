package status;

// Outcome of an operation.
public enum ResultStatus {
    /**
     * Declaration order sets the ordinals: SUCCESS is 0 and FAILURE is 1. Reordering changes
     * ordinal().
     */
    SUCCESS,
    FAILURE
}
