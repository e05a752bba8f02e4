/*
 * Bundles an executor, an event store and a work scheduler into one immutable holder; the
 * constructor only stores the three references and does not check them for null.
 */
package scheduler;

import java.util.concurrent.Executor;

// Stores events and schedules their upload.
public class DefaultScheduler {
    public final Executor executor;
    public final Object eventStore;
    public final Object workScheduler;

    public DefaultScheduler(Executor executor, Object eventStore, Object workScheduler) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
