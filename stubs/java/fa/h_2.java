package fa;

/**
 * Stand-in for a bundled library internal that the app does not reach: a success continuation;
 * m(result) gives the next task from a successful task's result.
 */
public interface h_2 {
    r_2 m(Object result) throws Exception;
}
