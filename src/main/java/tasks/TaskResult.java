package tasks;

/** A finished task handed to a continuation. */
public interface TaskResult<T> extends Task<T> {
}
