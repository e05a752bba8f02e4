/*
 * Builds threads by wrapping each task in WrappedRunnable, letting the platform's default factory
 * create the thread, then naming it from a shared counter.
 */
package executor;

import threading.WrappedRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String namePrefix = "GAC_Executor";

    @Override
    public final Thread newThread(Runnable runnable) {
        runnable = new WrappedRunnable(runnable, 0);
        Thread thread = delegate.newThread(runnable);
        // The counter starts at zero and is shared across calls, so the first thread is
        // GAC_Executor[0] and the second is GAC_Executor[1].
        thread.setName(namePrefix + "[" + threadCount.getAndIncrement() + "]");
        return thread;
    }
}
