package pg;

/**
 * kotlin.jvm.internal.Ref.BooleanRef under its shrunk name: G is the boxed flag.
 */
public class n_2 {
    /**
     * Defaults to false and is changed in place through this field.
     */
    public boolean G;

    public n_2() {
    }
}
