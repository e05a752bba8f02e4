package functions;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under this name: get = invoke. */
public interface Supplier extends Function0<Object> {

    Object get();

    /**
     * Kotlin callers arrive through invoke, which calls get; implement get, not both.
     */
    @Override
    default Object invoke() {
        return get();
    }
}
