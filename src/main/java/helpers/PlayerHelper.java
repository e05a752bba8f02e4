package helpers;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope the player and splash blocks run in, under the name they use; of() gives a
 * library scope under this name.
 */
public interface PlayerHelper extends CoroutineScope {

    static PlayerHelper of(Object scope) {
        // null stays null, and a scope already of this type is returned without a wrapper.
        if (scope == null || scope instanceof PlayerHelper) {
            return (PlayerHelper) scope;
        }
        // Anything else must be a CoroutineScope, or this cast throws ClassCastException.
        final CoroutineScope real = (CoroutineScope) scope;
        return new PlayerHelper() {
            // The context is read on every call, so it always follows the wrapped scope.
            @Override
            public CoroutineContext getCoroutineContext() {
                return real.getCoroutineContext();
            }
        };
    }
}
