package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A pending task's state: complete and result are written under lock, and the listeners waiting
 * on it are flushed once it completes.
 */
public class TaskState {
    /**
     * complete and result are guarded by this lock. The listener queue uses its own lock.
     */
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public final Listeners listeners = new Listeners();

    /** A listener told when the task completes. */
    public interface Listener {
        void onComplete(TaskState state);
    }

    /** The listeners not told yet; flush tells each once, in the order they were added. */
    public static final class Listeners {
        private final Queue<Listener> queue = new ArrayDeque<>();

        public void add(Listener listener) {
            synchronized (queue) {
                queue.add(listener);
            }
        }

        public void flush(TaskState state) {
            while (true) {
                Listener next;
                synchronized (queue) {
                    // Only the poll is locked and onComplete runs outside it. A listener that adds
                    // another listener does not deadlock, and the new one is told in this same
                    // flush.
                    next = queue.poll();
                }
                if (next == null) {
                    return;
                }
                next.onComplete(state);
            }
        }
    }
}
