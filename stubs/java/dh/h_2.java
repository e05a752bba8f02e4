package dh;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for a bundled library internal that the app does not reach: a dispatcher running at
 * most parallelism tasks at a time on the dispatcher I. Each running worker (ba.g2_2, kind 18)
 * takes the next task with f0(); f0() gives null and frees the worker once the queue is empty.
 */
public final class h_2 extends CoroutineDispatcher {
    public final eh.e_2 I;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private int running;

    public h_2(eh.e_2 dispatcher, int parallelism) {
        this.I = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        synchronized (this) {
            if (running >= parallelism) {
                return;
            }
            running++;
        }
        Runnable task = f0();
        if (task != null) {
            I.b0(this, new ba.g2_2(task, 18, this));
        }
    }

    public Runnable f0() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (this) {
                running--;
                if (queue.isEmpty()) {
                    return null;
                }
                running++;
            }
        }
    }
}
