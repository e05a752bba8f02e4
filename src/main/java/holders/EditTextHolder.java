package holders;

/**
 * The shared box the splash and detail screens hand to their listeners (one value slot for the
 * Kotlin side and the decompiled listeners), plus the input view a PIN dialog keeps in it.
 */
public class EditTextHolder<T> extends pg.p_2<T> {
    /**
     * Untyped and null until set; readers must check it and cast it before use.
     */
    public Object input;

    public EditTextHolder() {
    }
}
