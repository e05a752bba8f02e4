package tasks;

/** A continuation run when a task finishes; its value becomes the next task's result. */
public interface TaskContinuation {

    /**
     * Called once the given task has finished. The return value feeds the next task.
     */
    Object then(Task<?> task);
}
