package og;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under its shrunk name: h = invoke. */
public interface p_2 extends Function2<Object, Object, Object> {

    /**
     * Implementations receive the short types: a yg.z_2 scope as receiver and a gg.f_2 as
     * completion.
     */
    Object h(Object receiver, Object completion);

    @Override
    default Object invoke(Object receiver, Object completion) {
        // The coroutine library passes its own continuation; the decompiled h() expects gg.f_2.
        if (completion instanceof kotlin.coroutines.Continuation && !(completion instanceof gg.f_2)) {
            completion = gg.f_2.of((kotlin.coroutines.Continuation<?>) completion);
        }
        // Likewise its own scope where h() casts the receiver to the short CoroutineScope name.
        if (receiver instanceof kotlinx.coroutines.CoroutineScope && !(receiver instanceof yg.z_2)) {
            receiver = yg.z_2.of(receiver);
        }
        // Arguments of other types, and null, pass through unchanged.
        return h(receiver, completion);
    }
}
