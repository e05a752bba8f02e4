package suspension;

/** kotlin.coroutines.intrinsics.CoroutineSingletons under this name; only COROUTINE_SUSPENDED is read. */
public enum SuspendMarker {
    /**
     * The only constant. A block's return value is compared to it by identity.
     */
    COROUTINE_SUSPENDED
}
