/*
 * Starts a coroutine on the given scope with kotlinx.coroutines' launch.
 */
package builders;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch with default arguments (context when null, start DEFAULT) under the app's name. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings("unchecked")
    public static Job launch(Object scope, CoroutineContext context, Function2 block, int defaultsMask) {
        // A null context becomes EmptyCoroutineContext, so the job uses the scope's context alone.
        // Start is always DEFAULT. The scope must be a CoroutineScope, or the cast throws
        // ClassCastException.
        return BuildersKt.launch((CoroutineScope) scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
