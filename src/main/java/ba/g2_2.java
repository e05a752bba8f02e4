package ba;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.RemoteException;
import android.util.SparseArray;

import ba.AppMeasurementDynamiteService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runnable that performs one of several tasks, selected by {@link #G}, on the objects held in {@link #H} and {@link #I}.
 */
public final class g2_2 implements Runnable {
    /**
     * Second operand. Its type is fixed by G, for example a continuation holder, a callback, a
     * dispatcher or a list of triggers.
     */
    public final Object I;
    /**
     * First operand. It is not final because tag 18 overwrites it with each runnable it pulls from
     * the dispatcher, so a resubmitted instance resumes at that runnable.
     */
    public Object H;
    /**
     * Selects the branch in run(); tag 17 is also the only tag for which toString() builds a
     * custom string.
     */
    public final int G;

    /**
     * Fixes the tag to 8, so run() appends runnable to the manager's pending list V.
     */
    public g2_2(t3_2 manager, Runnable runnable) {
        this.G = 8;
        this.H = manager;
        this.I = runnable;
    }

    /**
     * Tag 13: while holding the object in the holder's field I, reads listener J and, if one is
     * set, passes it the task's exception from e(), after checking that exception with kc.u1_2.s.
     */
    private final void a() {
        synchronized (((fa.o_2) this.I).I) {
            fa.e_2 listener = (fa.e_2) ((fa.o_2) this.I).J;
            if (listener != null) {
                Exception exception = ((fa.i_2) this.H).e();
                kc.u1_2.s(exception);
                listener.n(exception);
            }
        }
    }

    /**
     * Tag 14: same locking pattern as a(), but passes the task's result f() to the listener's o().
     */
    private final void b() {
        synchronized (((fa.o_2) this.I).I) {
            fa.f_2 listener = (fa.f_2) ((fa.o_2) this.I).J;
            if (listener != null) {
                listener.o(((fa.i_2) this.H).f());
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.G) {
            case 0: {
                // Tag 0: on API 30 and above, queues each trigger not already covered by the
                // registered map; below API 30 nothing is queued and g0() is not called.
                d2_2 manager = (d2_2) this.H;
                List<n3_2> triggers = (List<n3_2>) this.I;
                manager.C();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray registered = manager.z().O();
                    for (n3_2 trigger : triggers) {
                        if (registered.contains(trigger.I) && (Long) registered.get(trigger.I) >= trigger.H) {
                            continue;
                        }
                        manager.b0().add(trigger);
                    }
                    manager.g0();
                }
                return;
            }
            case 1: {
                a0_2 component = (d2_2) this.H;
                String newValue = (String) this.I;
                k0_2 appInfo = component.D();
                String previousValue = appInfo.W;
                // A first assignment from null does not count as a change, so O() runs only when
                // an existing value is replaced by a different one.
                boolean changed = previousValue != null && !previousValue.equals(newValue);
                appInfo.W = newValue;
                if (changed) {
                    component.D().O();
                }
                return;
            }
            case 2: {
                n0.j_2 component = ((d2_2) this.H).I();
                Long sessionId;
                if (!component.z().Q().q()) {
                    component.g().R.c("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    y0_2 preferences = component.z();
                    // A stored id is returned only when J(now) is false and the stored value is
                    // non-zero; zero is treated as no id.
                    if (!preferences.J(System.currentTimeMillis()) && component.z().Y.a() != 0L) {
                        sessionId = component.z().Y.a();
                    } else {
                        sessionId = null;
                    }
                }
                Object receiver = this.I;
                // The receiver always gets an answer: the id through utils.a0, or null through
                // h(null), whose RemoteException is logged instead of thrown.
                if (sessionId != null) {
                    g4_2 utils = ((j1_2) ((d2_2) this.H).H).R;
                    j1_2.e(utils);
                    utils.a0((com.google.android.gms.internal.measurement.b1_2) receiver, sessionId);
                } else {
                    try {
                        ((com.google.android.gms.internal.measurement.b1_2) receiver).h(null);
                    } catch (RemoteException e) {
                        o0_2 logger = ((j1_2) ((d2_2) this.H).H).O;
                        j1_2.f(logger);
                        logger.M.d("getSessionId failed with exception", e);
                    }
                }
                return;
            }
            case 3:
                ((d2_2) this.H).T((Boolean) this.I, true);
                return;
            case 4: {
                y0_2 preferences = ((d2_2) this.H).z();
                p_2 consent = (p_2) this.I;
                preferences.C();
                p_2 currentConsent = preferences.P();
                boolean accepted;
                // The new settings are persisted only when x1_2.i accepts the proposed source
                // against the stored one. apply() writes the preferences asynchronously.
                if (x1_2.i(consent.a, currentConsent.a)) {
                    SharedPreferences.Editor editor = preferences.N().edit();
                    editor.putString("dma_consent_settings", consent.b);
                    editor.apply();
                    accepted = true;
                } else {
                    accepted = false;
                }
                if (accepted) {
                    ((d2_2) this.H).g().U.d("Setting DMA consent(FE)", consent);
                    // If V() is true, v2_2 is queued on the service through O(), after the C() and
                    // J() checks; otherwise Q(false) is called.
                    if (((d2_2) this.H).H().V()) {
                        w2_2 service = ((d2_2) this.H).H();
                        service.C();
                        service.J();
                        service.O(new v2_2(service, 1));
                    } else {
                        ((d2_2) this.H).H().Q(false);
                    }
                } else {
                    o0_2 logger = ((d2_2) this.H).g();
                    Integer source = consent.a;
                    logger.S.d("Lower precedence consent source ignored, proposed source", source);
                }
                return;
            }
            case 5: {
                d2_2 manager = ((AppMeasurementDynamiteService) this.I).e.V;
                j1_2.d(manager);
                a3.l_2 interceptor = (a3.l_2) this.H;
                manager.C();
                manager.J();
                // Clearing with null or setting the same instance again skips the kc.u1_2.u check.
                // A different instance is checked against whether none is set yet.
                if (interceptor != null) {
                    a3.l_2 existing = manager.K;
                    if (interceptor != existing) {
                        kc.u1_2.u("EventInterceptor already set.", existing == null);
                    }
                }
                manager.K = interceptor;
                return;
            }
            case 6: {
                w2_2 service = (w2_2) this.I;
                h0_2 binder = service.K;
                // With no binder, the screen is only logged as unsent.
                if (binder == null) {
                    service.g().M.c("Failed to send current screen to service");
                } else {
                    try {
                        t2_2 screen = (t2_2) this.H;
                        long screenId = 0L;
                        String screenName;
                        String screenClass;
                        String packageName;
                        // A null screen is still sent, as id 0 with null name and class, so the
                        // receiver can clear the current screen.
                        if (screen == null) {
                            packageName = service.a().getPackageName();
                            screenName = null;
                            screenClass = null;
                        } else {
                            screenId = screen.c;
                            screenName = screen.a;
                            screenClass = screen.b;
                            packageName = service.a().getPackageName();
                        }
                        binder.a0(screenId, screenName, screenClass, packageName);
                        // Y() runs only after a successful send; a RemoteException skips it.
                        service.Y();
                    } catch (RemoteException e) {
                        service.g().M.d("Failed to send current screen to the service", e);
                    }
                }
                return;
            }
            case 7: {
                w2_2 service = ((c3_2) this.I).I;
                ComponentName name = (ComponentName) this.H;
                service.C();
                // Clears the binder and calls R() only if one is still set, so a second disconnect
                // for the same service does nothing.
                if (service.K != null) {
                    service.K = null;
                    service.g().U.d("Disconnected from device MeasurementService", name);
                    service.C();
                    service.R();
                }
                return;
            }
            case 8: {
                ((t3_2) this.H).c0();
                t3_2 manager = (t3_2) this.H;
                Runnable runnable = (Runnable) this.I;
                manager.h().C();
                if (manager.V == null) {
                    manager.V = new ArrayList<>();
                }
                manager.V.add(runnable);
                ((t3_2) this.H).e0();
                return;
            }
            case 9: {
                // Tag 9: builds and stores each component in turn, calling H() on each before it
                // is stored, then sets S and prepares the database.
                t3_2 manager = (t3_2) this.I;
                manager.h().C();
                manager.Q = new a1_2(manager);
                j_2 database = new j_2(manager);
                database.H();
                manager.I = database;
                e_2 config = manager.R();
                d1_2 consentSettings = manager.G;
                kc.u1_2.s(consentSettings);
                config.K = consentSettings;
                f3_2 uploadController = new f3_2(manager);
                uploadController.H();
                manager.O = uploadController;
                h4_2 receiverManager = new h4_2(manager);
                receiverManager.H();
                manager.L = receiverManager;
                r2_2 startTracker = new r2_2(manager);
                startTracker.H();
                manager.N = startTracker;
                o3_2 serviceHelper = new o3_2(manager);
                serviceHelper.H();
                manager.K = serviceHelper;
                manager.J = new w0_2(manager);
                // A mismatch between the counts X and Y is only logged; S is still set to true.
                if (manager.X != manager.Y) {
                    manager.g().M.b(Integer.valueOf(manager.X), Integer.valueOf(manager.Y), "Not all upload components initialized");
                }
                manager.S = true;
                manager.h().C();
                j_2 storedDatabase = manager.I;
                t3_2.q(storedDatabase);
                storedDatabase.R0();
                j_2 triggerDatabase = manager.I;
                t3_2.q(triggerDatabase);
                triggerDatabase.C();
                triggerDatabase.G();
                // Pruning runs only if q0() is true and w_2.i0 is non-zero. A row is deleted when
                // the absolute gap between its timestamp and now exceeds that age: with an age of
                // 1000, now 5000, a row at 3500 is deleted (gap 1500) and one at 4200 is kept.
                if (triggerDatabase.q0()) {
                    f0_2 maxTriggerAge = w_2.i0;
                    if (((Long) maxTriggerAge.a(null)).longValue() != 0L) {
                        SQLiteDatabase sqlite = triggerDatabase.K();
                        int deleted = sqlite.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxTriggerAge.a(null))});
                        if (deleted > 0) {
                            triggerDatabase.g().U.d("Deleted stale trigger uris. rowsDeleted", Integer.valueOf(deleted));
                        }
                    }
                }
                // A zero value means never set, so the current time is stored only on the first
                // run.
                if (manager.O.O.a() == 0L) {
                    z0_2 timestamp = manager.O.O;
                    timestamp.b(System.currentTimeMillis());
                }
                // F() runs last, after every component exists and S is true.
                manager.F();
                return;
            }
            case 10:
                // Tag 10: if the task's flag d is set, the continuation's J.o() is called instead
                // of running function I. A g_2 failure is unwrapped to its cause when that cause
                // is an Exception.
                if (((fa.r_2) this.H).d) {
                    ((fa.m_2) this.I).J.o();
                } else {
                    Object result;
                    try {
                        result = ((fa.m_2) this.I).I.k((fa.i_2) this.H);
                    } catch (fa.g_2 e) {
                        if (e.getCause() instanceof Exception) {
                            ((fa.m_2) this.I).J.m((Exception) e.getCause());
                            return;
                        }
                        ((fa.m_2) this.I).J.m(e);
                        return;
                    } catch (Exception e) {
                        ((fa.m_2) this.I).J.m(e);
                        return;
                    }
                    ((fa.m_2) this.I).J.n(result);
                }
                return;
            case 11: {
                fa.m_2 continuation = (fa.m_2) this.I;
                fa.i_2 task;
                try {
                    // Tag 11: the function returns another task, whose outcome is passed on to the
                    // continuation.
                    task = (fa.i_2) continuation.I.k((fa.i_2) this.H);
                } catch (fa.g_2 e) {
                    if (e.getCause() instanceof Exception) {
                        continuation.J.m((Exception) e.getCause());
                        return;
                    }
                    continuation.J.m(e);
                    return;
                } catch (Exception e) {
                    continuation.J.m(e);
                    return;
                }
                // A null task fails the continuation with a NullPointerException. Otherwise the
                // continuation is added as all three listeners on executor fa.k_2.b, so any
                // outcome reaches it.
                if (task == null) {
                    continuation.n(new NullPointerException("Continuation returned null"));
                } else {
                    g.s_2 executor = fa.k_2.b;
                    task.c(executor, continuation);
                    task.b(executor, continuation);
                    task.a(executor, continuation);
                }
                return;
            }
            case 12:
                // Tag 12: passes the task itself to the listener, under the same lock as a() and
                // b().
                synchronized (((fa.o_2) this.I).I) {
                    fa.d_2 listener = (fa.d_2) ((fa.o_2) this.I).J;
                    if (listener != null) {
                        listener.b((fa.i_2) this.H);
                    }
                }
                return;
            case 13:
                a();
                return;
            case 14:
                b();
                return;
            case 15: {
                fa.o_2 continuation = (fa.o_2) this.I;
                fa.r_2 task;
                try {
                    // Tag 15: feeds the task's result f() to h_2.m. A CancellationException
                    // cancels the continuation through c() instead of failing it.
                    task = ((fa.h_2) continuation.I).m(((fa.i_2) this.H).f());
                } catch (fa.g_2 e) {
                    if (e.getCause() instanceof Exception) {
                        continuation.n((Exception) e.getCause());
                    } else {
                        continuation.n(e);
                    }
                    return;
                } catch (CancellationException e) {
                    continuation.c();
                    return;
                } catch (Exception e) {
                    continuation.n(e);
                    return;
                }
                if (task != null) {
                    g.s_2 executor = fa.k_2.b;
                    task.c(executor, continuation);
                    task.b(executor, continuation);
                    task.a(executor, continuation);
                    return;
                }
                continuation.n(new NullPointerException("Continuation returned null"));
                return;
            }
            case 16:
                // Tag 16: the Callable's value goes to n(). An Exception goes to m(), and any
                // other Throwable is wrapped in RuntimeException so m() still receives an
                // Exception.
                try {
                    ((fa.r_2) this.H).n(((Callable) this.I).call());
                } catch (Exception e) {
                    ((fa.r_2) this.H).m(e);
                } catch (Throwable th) {
                    ((fa.r_2) this.H).m(new RuntimeException(th));
                }
                return;
            case 17: {
                a3.e_2 callback = (a3.e_2) this.I;
                boolean registered;
                Throwable cause = null;
                try {
                    // Tag 17: counts as registered only if D returns normally. An
                    // ExecutionException contributes its cause, while a RuntimeException or Error
                    // is itself the cause.
                    kc.u1_2.D((Future) this.H);
                    registered = true;
                } catch (ExecutionException e) {
                    registered = false;
                    cause = e.getCause();
                } catch (RuntimeException e) {
                    registered = false;
                    cause = e;
                } catch (Error e) {
                    registered = false;
                    cause = e;
                }
                if (registered) {
                    ((d2_2) callback.I).C();
                    // With flag N0 on, success also calls callback.J() and resets the backoff Q to
                    // 1; with it off, only P is cleared and g0() runs.
                    if (((d2_2) callback.I).x().O(null, w_2.N0)) {
                        callback.J();
                        d2_2 successManager = (d2_2) callback.I;
                        successManager.P = false;
                        successManager.Q = 1;
                        successManager.g().T.d("Successfully registered trigger URI", ((n3_2) callback.H).G);
                        ((d2_2) callback.I).g0();
                    } else {
                        d2_2 successManager = (d2_2) callback.I;
                        successManager.P = false;
                        successManager.g0();
                        ((d2_2) callback.I).g().T.d("registerTriggerAsync ran. uri", ((n3_2) callback.H).G);
                    }
                    return;
                }
                ((d2_2) callback.I).C();
                d2_2 manager = (d2_2) callback.I;
                manager.P = false;
                // With N0 off, a failure is logged and processing resumes through g0(), with no
                // classification or retry.
                if (!manager.x().O(null, w_2.N0)) {
                    ((d2_2) callback.I).g0();
                    ((d2_2) callback.I).g().M.d("registerTriggerAsync failed with throwable", cause);
                    return;
                }
                // 1: retriable error, 2: retry with backoff, 3: drop the trigger
                int outcome;
                // Classification runs only with L0 on. A null message, or L0 off, gives outcome 2.
                // An IllegalStateException whose message contains "Background" gives outcome 1 and
                // sets T. A SecurityException whose message does not end with READ_DEVICE_CONFIG
                // gives outcome 3.
                if (((d2_2) callback.I).x().O(null, w_2.L0)) {
                    d2_2 classifyingManager = (d2_2) callback.I;
                    String message = cause.getMessage();
                    classifyingManager.T = false;
                    if (message != null) {
                        if (cause instanceof IllegalStateException || message.contains("garbage collected")
                                || cause.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                            if (message.contains("Background")) {
                                classifyingManager.T = true;
                            }
                            outcome = 1;
                        } else if (cause instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                            outcome = 3;
                        } else {
                            outcome = 2;
                        }
                    } else {
                        outcome = 2;
                    }
                } else {
                    outcome = 2;
                }
                // Indexes 0, 1 and 2 map to outcomes 1, 2 and 3; any other value returns.
                int outcomeIndex = outcome - 1;
                if (outcomeIndex != 0) {
                    if (outcomeIndex != 1) {
                        if (outcomeIndex != 2) {
                            return;
                        }
                        o0_2 logger = ((d2_2) callback.I).g();
                        p0_2 appId = o0_2.G(((d2_2) callback.I).D().M());
                        logger.M.b(appId, cause, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
                        callback.J();
                        d2_2 droppingManager = (d2_2) callback.I;
                        droppingManager.Q = 1;
                        droppingManager.g0();
                        return;
                    }
                    ((d2_2) callback.I).b0().add((n3_2) callback.H);
                    d2_2 retryManager = (d2_2) callback.I;
                    // Backoff starts at Q = 1 and doubles after each scheduled retry: 1, 2, 4 and
                    // so on up to 32 seconds. The next failure sees Q = 64, resets Q to 1 and
                    // leaves the trigger queued with nothing scheduled.
                    if (retryManager.Q > 32) {
                        retryManager.Q = 1;
                        o0_2 logger = retryManager.g();
                        p0_2 appId = o0_2.G(((d2_2) callback.I).D().M());
                        p0_2 throwable = o0_2.G(cause.toString());
                        logger.P.b(appId, throwable, "registerTriggerAsync failed. May try later. App ID, throwable");
                        return;
                    }
                    o0_2 logger = retryManager.g();
                    p0_2 appId = o0_2.G(((d2_2) callback.I).D().M());
                    p0_2 delay = o0_2.G(String.valueOf(((d2_2) callback.I).Q));
                    p0_2 throwable = o0_2.G(cause.toString());
                    logger.P.e("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, throwable);
                    d2_2 schedulingManager = (d2_2) callback.I;
                    int delaySeconds = schedulingManager.Q;
                    // The retry timer h2_2 is created on first use and reused afterwards.
                    if (schedulingManager.R == null) {
                        schedulingManager.R = new h2_2(schedulingManager, (j1_2) schedulingManager.H, 0);
                    }
                    schedulingManager.R.b(delaySeconds * 1000);
                    ((d2_2) callback.I).Q <<= 1;
                    return;
                }
                // Outcome 1 requeues the trigger and resets the backoff, but schedules no timer.
                o0_2 logger = ((d2_2) callback.I).g();
                p0_2 appId = o0_2.G(((d2_2) callback.I).D().M());
                p0_2 throwable = o0_2.G(cause.toString());
                logger.P.b(appId, throwable,
                        "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
                d2_2 retriableManager = (d2_2) callback.I;
                retriableManager.Q = 1;
                retriableManager.b0().add((n3_2) callback.H);
                return;
            }
            case 18: {
                // Tag 18: runs H, reports any Throwable through d7.u_2.s, then takes the next
                // runnable from f0(). An empty queue ends the loop.
                int executed = 0;
                dh.h_2 dispatcher;
                do {
                    try {
                        ((Runnable) this.H).run();
                    } catch (Throwable th) {
                        d7.u_2.s(gg.k_2.G, th);
                    }
                    dispatcher = (dh.h_2) this.I;
                    Runnable next = dispatcher.f0();
                    if (next == null) {
                        return;
                    }
                    this.H = next;
                } while (++executed < 16 || !dispatcher.I.d0(dispatcher));
                // Yield to the underlying dispatcher after a batch of tasks
                dispatcher.I.b0(dispatcher, this);
                return;
            }
            case 19: {
                kf.e_2 holder = (kf.e_2) this.I;
                // Tag 19: a cancelled call is reported to d() with an IOException, even though H
                // holds a value; otherwise H goes to h().
                if (((ai.l_2) holder.H).H.isCanceled()) {
                    ((ai.f_2) holder.I).d((ai.l_2) holder.H, new IOException("Canceled"));
                } else {
                    ((ai.f_2) holder.I).h((ai.l_2) holder.H, (ai.r0_2) this.H);
                }
                return;
            }
            default: {
                // Tag 20 and any higher tag: H is the Throwable passed to the callback's d().
                kf.e_2 holder = (kf.e_2) this.I;
                ((ai.f_2) holder.I).d((ai.l_2) holder.H, (Throwable) this.H);
                return;
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Tags other than 17 use Object's toString(). Tag 17 builds a wa.a_2 named after this
        // class and links a node holding the callback after its current tail f.
        int i = this.G;
        if (i != 17) {
            return super.toString();
        }
        wa.a_2 helper = new wa.a_2(g2_2.class.getSimpleName(), 0);
        a3.e_2 callback = (a3.e_2) this.I;
        a3.v node = new a3.v((a1.j_2) null);
        ((a3.v) helper.f).J = node;
        helper.f = node;
        node.I = callback;
        return helper.toString();
    }

    /**
     * Puts first in H and second in I; the other three-argument constructor stores them the other
     * way round.
     */
    public g2_2(Object first, int i, Object second) {
        this.G = i;
        this.H = first;
        this.I = second;
    }

    public g2_2(Object first, Object second, int i) {
        this.G = i;
        this.H = second;
        this.I = first;
    }
}
