/*
 * Wraps a coroutine runtime continuation so that code typed against continuations.Continuation can
 * resume it. of(...) passes null and existing Adapters through unchanged and wraps anything else.
 * The Adapter forwards getContext, resumeWith and toString to the wrapped continuation and keeps
 * no state of its own.
 */
package gg;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation under its shrunk name. The coroutine library hands real
 * continuations to the decompiled lambdas; of(...) presents such a continuation under this name
 * (and under the other Continuation names the decompiled files use), passing every call on.
 */
public interface f_2 extends kotlin.coroutines.Continuation<Object> {

    /** Returns the continuation itself when it already carries these names, else an adapter. */
    static Adapter of(kotlin.coroutines.Continuation<?> completion) {
        if (completion == null || completion instanceof Adapter) {
            // An Adapter is returned as is, so wrapping twice never nests.
            return (Adapter) completion;
        }
        return new Adapter(completion);
    }

    /** A real continuation seen under every short Continuation name. */
    final class Adapter implements continuations.Continuation {
        /**
         * of(...) builds an Adapter only for a non-null completion.
         */
        @SuppressWarnings("rawtypes")
        private final kotlin.coroutines.Continuation delegate;

        Adapter(kotlin.coroutines.Continuation<?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
