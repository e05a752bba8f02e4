/*
 * Rejects a null task early with a NullPointerException.
 */
package support;

import tasks.TaskResult;

// Checks on tasks.
public final class TaskChecks {
    /**
     * A non-null result passes through unchanged.
     */
    public static void check(TaskResult result) {
        if (result == null) {
            throw new NullPointerException("Task must not be null");
        }
    }

    private TaskChecks() {
    }
}
