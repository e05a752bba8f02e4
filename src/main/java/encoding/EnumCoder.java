package encoding;

// Serializes an enum by its entry names; its descriptor is built once.
public final class EnumCoder {
    public final Enum[] values;
    /**
     * Null until the descriptor is first built, then reused.
     */
    public Object cachedDescriptor;

    public EnumCoder(Enum[] values) {
        this.values = values;
    }
}
