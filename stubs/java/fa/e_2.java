package fa;

/**
 * Stand-in for a bundled library internal that the app does not reach: a task's failure
 * listener; n(exception) is called when the task fails.
 */
public interface e_2 {
    void n(Exception exception);
}
