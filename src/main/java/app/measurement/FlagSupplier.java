package app.measurement;

// Supplies the current value of one measurement flag.
public interface FlagSupplier {
    /**
     * Returns an untyped value, and the caller casts it to the flag's type.
     */
    Object supply();
}
