package gg;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** kotlin.coroutines.EmptyCoroutineContext under its shrunk name: G = INSTANCE. */
public final class k_2 {
    /**
     * Combining with G adds nothing; the other context's elements apply unchanged.
     */
    public static final CoroutineContext G = EmptyCoroutineContext.INSTANCE;

    private k_2() {
    }
}
