/*
 * Base for work posted to the main thread after a delay; subclasses supply onRun. One task object
 * is built per instance at construction and posted to a handler that all instances share. The
 * handler is created lazily on the app's main looper. Scheduling always cancels any earlier post
 * first, then records the time of the new post.
 */
package app.measurement;

import android.os.Handler;
import androidx.appcompat.widget.k_2;
import checks.Preconditions;
import handlers.MainThreadHandler;

public abstract class DelayedTask {
    public static volatile MainThreadHandler handler;
    public final AppContext app;
    public volatile long lastScheduledTime;
    public final k_2 task;

    public DelayedTask(AppContext appContext) {
        Preconditions.checkNotNull(appContext);
        this.app = appContext;
        this.task = new k_2(this, 27, appContext);
    }

    public abstract void onRun();

    public final void cancel() {
        // A lastScheduledTime of zero marks that no post is pending.
        this.lastScheduledTime = 0L;
        getHandler().removeCallbacks(this.task);
    }

    public final void schedule(long delayMillis) {
        cancel();
        // A negative delay only cancels and schedules nothing.
        if (delayMillis >= 0L) {
            this.app.getClock().getClass();
            this.lastScheduledTime = System.currentTimeMillis();
            if (!getHandler().postDelayed(this.task, delayMillis)) {
                this.app.getLogger().warning.log("Failed to schedule delayed post. time", Long.valueOf(delayMillis));
            }
        }
    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        // Double-checked locking on the volatile field ensures that only one handler is created,
        // even when several threads race.
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new MainThreadHandler(this.app.getContext().getMainLooper());
            }
            return handler;
        }
    }
}
