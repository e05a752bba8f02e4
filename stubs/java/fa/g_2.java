package fa;

/**
 * Stand-in for a bundled library internal that the app does not reach: the unchecked exception a
 * task's result read throws when the task failed; its cause is the failure.
 */
public class g_2 extends RuntimeException {
    public g_2(Throwable cause) {
        super(cause);
    }
}
