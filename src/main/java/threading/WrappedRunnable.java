package threading;

import android.os.Process;

/** Runs the wrapped task at the given thread priority (0 is the default priority). */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int priority;

    public WrappedRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Sets the priority of whichever thread runs this and never restores it, so pooled threads
        // keep it.
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
