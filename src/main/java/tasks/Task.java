package tasks;

/** A finished task as the continuations read it: its result, or the exception it failed with. */
public interface Task<T> {

    boolean isSuccessful();

    /**
     * Meaningful only when isSuccessful() is true. Otherwise getException() holds the failure.
     */
    T getResult();

    Exception getException();
}
