package pg;

/**
 * kotlin.jvm.internal.Ref.ObjectRef under its shrunk name. Its element is the one slot of
 * refs.EditTextHolder (value), which every name of this box shares.
 */
public class p_2<T> extends refs.EditTextHolder<T> {
    /**
     * Declares no state of its own; everything lives in the inherited slot.
     */
    public p_2() {
    }
}
