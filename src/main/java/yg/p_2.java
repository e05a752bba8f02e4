package yg;

import kotlin.coroutines.Continuation;

/**
 * A deferred result under its shrunk name: await suspends until the value is there.
 */
public interface p_2 {
    /**
     * From Java this returns COROUTINE_SUSPENDED while it must wait, and the continuation later
     * receives the value.
     */
    Object await(Continuation continuation);
}
