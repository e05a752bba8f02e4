package lang;

/** kotlin.Unit under the name these decompiled files use (a local of this type holds INSTANCE). */
public final class Unit {
    /**
     * The only instance, so identity comparisons against INSTANCE always hold.
     */
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
