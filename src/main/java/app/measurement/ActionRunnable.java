/*
 * Runs one measurement-manager operation on a Request, chosen by the integer kind fixed at
 * construction. Each branch first asserts it is on the app thread through the owner's manager.
 * Kinds 3, 4 and 5 then run the scheduler's pending work and ensure the manager is initialized
 * before they touch the request. Kinds 3 and 5 require a non-empty appId, and kind 4 also requires
 * a non-null request.
 */
package app.measurement;

import checks.Preconditions;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final EventOwner owner;
    public final Request request;

    public ActionRunnable(EventOwner eventOwner, Request request, int kind) {
        this.kind = kind;
        this.owner = eventOwner;
        this.request = request;
    }

    @Override
    public final void run() {
        // Kinds 0 to 5 each map to their own operation; any other value, including a negative one,
        // falls to the default branch and calls handleStop.
        switch (this.kind) {
            case 0:
                MeasurementManager measurementManager = this.owner.manager;
                measurementManager.assertAppThread();
                measurementManager.storeRequest(this.request);
                return;
            case 1:
                MeasurementManager processManager = this.owner.manager;
                processManager.assertAppThread();
                processManager.processRequest(this.request);
                return;
            case 2:
                this.owner.manager.assertAppThread();
                this.owner.manager.handleEvent(this.request);
                return;
            case 3:
                this.owner.manager.assertAppThread();
                MeasurementManager dispatchManager = this.owner.manager;
                // Pending scheduler work runs and initialization is ensured before the appId check
                // and the dispatch; kinds 4 and 5 follow the same order.
                dispatchManager.getScheduler().runPending();
                dispatchManager.ensureInitialized();
                Preconditions.checkNotEmpty(this.request.appId);
                dispatchManager.dispatchRequest(this.request);
                return;
            case 4:
                this.owner.manager.assertAppThread();
                MeasurementManager trimManager = this.owner.manager;
                trimManager.getScheduler().runPending();
                trimManager.ensureInitialized();
                Preconditions.checkNotNull(this.request);
                String appId = this.request.appId;
                Preconditions.checkNotEmpty(appId);
                // With the trim flag off, kind 4 does only the setup steps above and returns
                // without trimming.
                if (trimManager.config().getBoolean(null, Constants.trimEventsEnabled)) {
                    int iterations = 0;
                    if (trimManager.config().getBoolean(null, Constants.trimByAgeEnabled)) {
                        // getClass() on the clock only throws if it is null; the time itself comes
                        // from System.currentTimeMillis.
                        trimManager.getClock().getClass();
                        long now = System.currentTimeMillis();
                        int maxBatches = trimManager.config().getInt(null, Constants.maxAgeTrimBatches);
                        trimManager.config();
                        // The cutoff is now minus the maximum event age; for example, now
                        // 1,000,000 and a max age of 600,000 give a cutoff of 400,000. The loop
                        // calls trimEvents with a null appId until it returns false or maxBatches
                        // calls have run.
                        long cutoffTime = now - ((Long) Constants.eventMaxAge.get(null)).longValue();
                        while (iterations < maxBatches && trimManager.trimEvents(null, cutoffTime)) {
                            iterations++;
                        }
                    } else {
                        trimManager.config();
                        // Without age-based trimming, events for this appId are trimmed with
                        // cutoff 0; with a limit of 3 and trimEvents always returning true, the
                        // loop stops after 3 calls.
                        long maxIterations = ((Integer) Constants.maxAppTrimBatches.get(null)).intValue();
                        while (iterations < maxIterations && trimManager.trimEvents(appId, 0L)) {
                            iterations++;
                        }
                    }
                    // trimAllEvents runs after either loop, but only when its own flag is set.
                    if (trimManager.config().getBoolean(null, Constants.trimAllEventsEnabled)) {
                        trimManager.trimAllEvents();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                this.owner.manager.assertAppThread();
                MeasurementManager refreshManager = this.owner.manager;
                refreshManager.getScheduler().runPending();
                refreshManager.ensureInitialized();
                Preconditions.checkNotEmpty(this.request.appId);
                // Kind 5 makes the same store and process calls that kinds 0 and 1 make
                // separately, but only after the scheduler and initialization steps.
                refreshManager.storeRequest(this.request);
                refreshManager.processRequest(this.request);
                return;
            default:
                this.owner.manager.assertAppThread();
                this.owner.manager.handleStop(this.request);
                return;
        }
    }
}
