package spec;

// A size with its style.
public final class Spec {
    /**
     * Read together with style. This class puts no range on it.
     */
    public final int value;
    public final SpecStyle style;

    public Spec(int value, SpecStyle style) {
        this.value = value;
        this.style = style;
    }
}
