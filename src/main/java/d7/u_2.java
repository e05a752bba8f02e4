package d7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine builder functions under their shrunk holder: v = launch, s = handleCoroutineException. */
public final class u_2 {

    private u_2() {
    }

    /**
     * launch(scope, context, block) with Kotlin's default-argument mask: bit 1 leaves the context
     * default, bit 2 the start mode (the shrunk call drops the start argument).
     */
    public static Job v(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Only bit 1 is read. When it is set, context is replaced by the empty context.
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // The start mode is always DEFAULT, whatever bit 2 holds.
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    /** ReviewManagerFactory.create(context), merged into this holder (see ReviewFactory). */
    public static a3.ReviewManager i(android.content.Context context) {
        return ReviewFactory.create(context);
    }

    public static void s(CoroutineContext context, Throwable exception) {
        // The exception goes to the context's CoroutineExceptionHandler if there is one, otherwise
        // to the platform's uncaught-exception handling.
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
