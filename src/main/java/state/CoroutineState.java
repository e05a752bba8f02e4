package state;

/**
 * The coroutine marker values under the name the decompiled blocks use: COROUTINE_SUSPENDED is
 * what a block holds to tell "suspended" from a result.
 */
public final class CoroutineState {
    /**
     * The private constructor keeps this the only instance, so == tells suspension apart from any
     * result.
     */
    public static final CoroutineState COROUTINE_SUSPENDED = new CoroutineState();

    private CoroutineState() {
    }

    @Override
    public String toString() {
        return "COROUTINE_SUSPENDED";
    }
}
