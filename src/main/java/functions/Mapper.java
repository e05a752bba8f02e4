package functions;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under this name: apply = invoke. */
public interface Mapper extends Function1<Object, Object> {

    Object apply(Object argument);

    /**
     * Kotlin callers arrive through invoke, which calls apply; implement apply, not both.
     */
    @Override
    default Object invoke(Object argument) {
        return apply(argument);
    }
}
