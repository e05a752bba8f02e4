package refs;

/**
 * A mutable box the sign-up steps share: one step writes value, a later one reads it.
 */
public class EditTextHolder<T> {
    /**
     * The value is null until the writing step runs, so an earlier reader sees null.
     */
    public T value;

    public EditTextHolder() {
    }
}
