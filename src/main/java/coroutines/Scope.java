package coroutines;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines.CoroutineScope under the name these files use; getContext is its coroutineContext. */
public interface Scope extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext getContext() {
        // This returns the scope's own context, so both names read the same value.
        return getCoroutineContext();
    }
}
