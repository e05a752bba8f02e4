package og;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its shrunk name: b = invoke. */
public interface a_2 extends Function0<Object> {

    Object b();

    @Override
    default Object invoke() {
        // Kotlin callers use invoke; implementations only supply b.
        return b();
    }
}
