package yg;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * CoroutineScope under its shrunk name. The library hands the blocks its own scope objects; of()
 * gives the same scope under this name.
 */
public interface z_2 extends CoroutineScope {

    static z_2 of(Object scope) {
        // Null and scopes already of this type pass through unchanged, with no wrapper.
        if (scope == null || scope instanceof z_2) {
            return (z_2) scope;
        }
        // Any other object must be a CoroutineScope, or this throws ClassCastException.
        final CoroutineScope real = (CoroutineScope) scope;
        return new z_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                // Reads the wrapped scope's context on every call rather than keeping a copy.
                return real.getCoroutineContext();
            }
        };
    }
}
