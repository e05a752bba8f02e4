/*
 * One task interface over two task libraries. of(...) wraps a Play services Task or a Play Core
 * Task in an anonymous i_2 that forwards each call. The listener methods return the same wrapper,
 * so calls can be chained. Continuations exist only for the services task: i(...) runs the
 * continuation on the finished task. unwrap then turns whatever the continuation returns into a
 * services Task that continueWithTask can wait on.
 */
package fa;

import java.util.concurrent.Executor;

/**
 * A task under its shrunk name, over either kind of library task (services or store): h() is
 * isSuccessful, e() the failure, f() the result, c(executor, listener) adds a success listener and
 * i(executor, continuation) chains the next task (services tasks only); b(executor, listener) adds
 * a failure listener and a(executor, listener) a cancellation listener (store tasks are never
 * canceled).
 */
public abstract class i_2 {

    public abstract boolean h();

    public abstract Exception e();

    public abstract Object f();

    public abstract i_2 c(Executor executor, com.google.android.play.core.tasks.OnSuccessListener listener);

    public abstract i_2 i(Executor executor, a_2 continuation);

    public abstract i_2 b(Executor executor, e_2 listener);

    public abstract i_2 a(Executor executor, Canceled listener);

    /** A task's cancellation listener: c() is called when the task is canceled. */
    public interface Canceled {
        void c();
    }

    public static i_2 of(final com.google.android.gms.tasks.Task task) {
        return new i_2() {
            @Override
            public boolean h() {
                return task.isSuccessful();
            }

            @Override
            public Exception e() {
                return task.getException();
            }

            @Override
            public Object f() {
                return task.getResult();
            }

            @Override
            public i_2 c(Executor executor, final com.google.android.play.core.tasks.OnSuccessListener listener) {
                // A method reference to onSuccess adapts the Play Core listener to the services
                // listener type.
                task.addOnSuccessListener(executor, listener::onSuccess);
                return this;
            }

            @Override
            public i_2 i(Executor executor, final a_2 continuation) {
                // The finished task is wrapped again with of(done) before it reaches the
                // continuation, and the continuation's return goes through unwrap. The chained
                // services task is wrapped once more for the caller.
                return of(task.continueWithTask(executor, done -> unwrap(continuation.k(of(done)))));
            }

            @Override
            public i_2 b(Executor executor, e_2 listener) {
                // A method reference to n adapts e_2 to the library's failure listener.
                task.addOnFailureListener(executor, listener::n);
                return this;
            }

            @Override
            public i_2 a(Executor executor, Canceled listener) {
                task.addOnCanceledListener(executor, listener::c);
                return this;
            }
        };
    }

    public static i_2 of(final com.google.android.play.core.tasks.Task task) {
        return new i_2() {
            @Override
            public boolean h() {
                return task.isSuccessful();
            }

            @Override
            public Exception e() {
                return task.getException();
            }

            @Override
            public Object f() {
                return task.getResult();
            }

            @Override
            public i_2 c(Executor executor, com.google.android.play.core.tasks.OnSuccessListener listener) {
                task.addOnSuccessListener(executor, listener);
                return this;
            }

            @Override
            public i_2 i(Executor executor, a_2 continuation) {
                throw new UnsupportedOperationException("store tasks take no continuation");
            }

            @Override
            public i_2 b(Executor executor, e_2 listener) {
                task.addOnFailureListener(executor, listener::n);
                return this;
            }

            @Override
            public i_2 a(Executor executor, Canceled listener) {
                // The listener is not registered anywhere, so it is never called.
                return this;
            }
        };
    }

    /**
     * Maps a continuation's return into a services Task. A plain value becomes a completed task,
     * and an i_2 becomes a task that follows that step's outcome.
     */
    private static com.google.android.gms.tasks.Task unwrap(Object next) throws Exception {
        if (next instanceof i_2) {
            i_2 step = (i_2) next;
            // A step that has already succeeded or failed maps straight to a finished task, with
            // no listener needed.
            if (step.h()) {
                return com.google.android.gms.tasks.Tasks.forResult(step.f());
            }
            Exception failure = step.e();
            // A null exception on an unsuccessful step means it has not finished, so the code
            // falls through to listeners.
            if (failure != null) {
                return com.google.android.gms.tasks.Tasks.forException(failure);
            }
            final com.google.android.gms.tasks.TaskCompletionSource source = new com.google.android.gms.tasks.TaskCompletionSource();
            // Runnable::run runs each listener on the thread that completes the step. The trySet
            // calls ignore any later outcome, so only the first listener to fire counts.
            step.c(Runnable::run, result -> source.trySetResult(result));
            step.b(Runnable::run, new e_2() {
                public void n(Exception error) {
                    source.trySetException(error);
                }
            });
            // A canceled step fails the result with IllegalStateException. A store step's a()
            // registers nothing, so this line only acts for services steps.
            step.a(Runnable::run, () -> source.trySetException(new IllegalStateException("task failed")));
            return source.getTask();
        }
        // Any non-task return, including null, becomes a successful task holding that value.
        return com.google.android.gms.tasks.Tasks.forResult(next);
    }
}
