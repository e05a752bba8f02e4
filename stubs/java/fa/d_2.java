package fa;

/**
 * Stand-in for a bundled library internal that the app does not reach: a task's completion
 * listener; b(task) is called once the task completes.
 */
public interface d_2 {
    void b(i_2 task);
}
