package function;

// Accepts one value (a callback handed a result).
public interface Callback {
    /**
     * Typed as Object, so the receiver casts; a mismatched result fails only at run time.
     */
    void accept(Object value);
}
