package ai;

import java.util.concurrent.CompletableFuture;

/** Retrofit's CompletableFuture call-adapter callback helpers under their shrunk name. */
public final class g_2 {

    private g_2() {
    }

    /** Completes the future with a failure. */
    public static boolean v(CompletableFuture future, Throwable error) {
        // Returns false when the future was already complete; the error is then dropped.
        return future.completeExceptionally(error);
    }

    /** Completes the future with a value. */
    @SuppressWarnings("unchecked")
    public static boolean w(CompletableFuture future, Object value) {
        return future.complete(value);
    }

    /** Completes the future with a failure. */
    public static boolean x(CompletableFuture future, Throwable error) {
        return future.completeExceptionally(error);
    }
}
