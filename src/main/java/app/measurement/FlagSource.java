package app.measurement;

// Reads one measurement flag.
public interface FlagSource {
    /**
     * Returns an untyped value, and the caller casts it to the flag's type.
     */
    Object readFlag();
}
