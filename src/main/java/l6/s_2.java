package l6;

/** A supplier under its short name: hands the given component (track selector, load control, bandwidth meter) to the builder. */
public final class s_2 {
    public final Object a;
    public final int b;

    public s_2(Object value, int kind) {
        this.a = value;
        this.b = kind;
    }

    public Object get() {
        // Returns the same object on every call; w_2 checks its type.
        return a;
    }
}
