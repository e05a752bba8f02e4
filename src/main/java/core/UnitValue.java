package core;

// The single "no value" result of a function block.
public final class UnitValue {
    /**
     * The only instance, so it can be compared by identity.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
