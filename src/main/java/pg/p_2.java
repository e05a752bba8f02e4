package pg;

/**
 * kotlin.jvm.internal.Ref.ObjectRef under its shrunk name: G is the boxed element. It is also a
 * refs.EditTextHolder, whose own value slot the sign-up handlers use.
 */
public class p_2<T> extends refs.EditTextHolder<T> {
    public Object G;

    public p_2() {
    }
}
