package tasks;

import java.util.concurrent.Executor;

/** Runs the precache manager's background work. */
public interface TaskExecutor extends Executor {
}
