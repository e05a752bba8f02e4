/*
 * Thread that sets its own process-level priority from inside run, before the task starts.
 */
package app.fonts;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String str, int i) {
        super(runnable, str);
        this.priority = i;
    }

    @Override
    public final void run() {
        // With no thread id this changes the calling thread, so it must run here on the new
        // thread, not in the constructor.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
