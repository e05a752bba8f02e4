package scheduling;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import events.TransportContext;
import persistence.EventStore;

/**
 * Schedules the upload of a transport context's stored events. The upload service a scheduled
 * job would wake is not part of this app, so the request is kept (latest attempt per
 * context); a request for a context already waiting is kept only when force is set.
 */
public final class WorkScheduler {
    public final Context context;
    public final EventStore eventStore;
    public final SchedulerConfig config;
    private final Map<TransportContext, Integer> pending = new HashMap<>();

    public WorkScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }

    /**
     * synchronized guards pending, a plain HashMap that callers share.
     */
    public synchronized void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
        // With attempt 1 pending, schedule(ctx, 2, false) keeps 1. With force set, the entry
        // becomes 2.
        if (!force && pending.containsKey(transportContext)) {
            return;
        }
        pending.put(transportContext, attemptNumber);
    }
}
