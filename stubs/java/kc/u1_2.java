package kc;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Stand-in for a bundled library internal that the app does not reach: precondition and future
 * helpers. s(ref) checks a reference is not null, u(message, ok) checks a state, D(future) reads
 * a finished future's value without being interrupted.
 */
public final class u1_2 {
    private u1_2() {
    }

    public static <T> T s(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void u(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static Object D(Future future) throws ExecutionException {
        u("Future was expected to be done: " + future, future.isDone());
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
