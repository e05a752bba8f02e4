package androidx.appcompat.widget;

import app.measurement.DelayedTask;

/**
 * The delayed task's runnable (kind 27) under a short name: a run clears the pending time and,
 * when a run was still pending, calls the task's onRun.
 */
public final class k_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public k_2(Object owner, int kind, Object extra) {
        this.a = owner;
        this.b = kind;
        this.c = extra;
    }

    @Override
    public void run() {
        DelayedTask task = (DelayedTask) this.a;
        // Zero means no run is pending. The time is cleared before onRun, so a schedule made
        // inside onRun is not wiped.
        boolean pending = task.lastScheduledTime != 0L;
        task.lastScheduledTime = 0L;
        if (pending) {
            task.onRun();
        }
    }
}
