package intrinsics;

/**
 * kotlin.coroutines.intrinsics.CoroutineSingletons under this name. The decompiled lambdas only
 * read COROUTINE_SUSPENDED into an unused local (their bodies never suspend).
 */
public enum CoroutineSingletons {
    /**
     * A separate enum from hg.a_2, so their COROUTINE_SUSPENDED constants are never equal.
     */
    COROUTINE_SUSPENDED
}
