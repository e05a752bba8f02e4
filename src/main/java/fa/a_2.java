package fa;

/**
 * A task continuation under its shrunk name: k(task) gives the next task (or value).
 */
public interface a_2 {
    /**
     * The returned value may be an i_2 or a plain value; both are accepted when chaining.
     */
    Object k(i_2 task);
}
