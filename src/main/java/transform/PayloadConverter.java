package transform;

/** Turns a payload into its encoded form (for example a report into its bytes). */
public interface PayloadConverter {
    /**
     * Returns the encoded form; input and result types are the implementer's choice.
     */
    Object apply(Object payload);
}
