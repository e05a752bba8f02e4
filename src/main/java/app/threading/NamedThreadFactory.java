/*
 * Thread factory that gives each thread the fixed name and the daemon flag chosen at construction;
 * daemon threads do not keep the JVM running.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

import kc.i0_2;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String threadName = this.name;
        i0_2.j("$name", threadName);
        // Every thread gets the same name, so threads from one factory cannot be told apart by
        // name.
        Thread thread = new Thread(runnable, threadName);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
