package continuation;

import tasks.TaskResult;

// Continues a finished task with a new result.
public interface TaskContinuation {
    /**
     * May throw any Exception, so callers must be ready to handle it.
     */
    Object then(TaskResult result) throws Exception;
}
