package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt.launch under the name these decompiled files use. */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    /**
     * launch(scope, context, block) with Kotlin's default-argument mask: bit 1 leaves the context
     * default, bit 2 the start mode (the decompiled call drops the start argument).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // When bit 1 is set, the context argument is ignored. Worked example: mask 3 launches with
        // EmptyCoroutineContext.
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // The start mode is always DEFAULT, whatever bit 2 of the mask holds.
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
