package hg;

/**
 * kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name. The decompiled lambdas
 * only read COROUTINE_SUSPENDED into an unused local (their bodies never suspend).
 */
public enum a_2 {
    /**
     * This is the only constant, so no other coroutine state can be named here.
     */
    COROUTINE_SUSPENDED
}
