package async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The continuation a splash coroutine block is created with, under the name it uses; of() gives
 * the library's continuation under this name.
 */
public interface BooleanCallback extends Continuation<Object> {

    static BooleanCallback of(Object continuation) {
        // Null and existing BooleanCallbacks come back unchanged, so wrappers never nest.
        if (continuation == null || continuation instanceof BooleanCallback) {
            return (BooleanCallback) continuation;
        }
        // Any other object must be a Continuation; otherwise this cast throws ClassCastException.
        final Continuation<Object> real = (Continuation<Object>) continuation;
        return new BooleanCallback() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
