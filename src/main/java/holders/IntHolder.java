package holders;

/** The int cell of pg.o_2, with the value accessors the Kotlin loaders use. */
public class IntHolder extends pg.o_2 {
    public IntHolder() {
    }

    /**
     * Reads and writes the inherited G directly, with no synchronization here.
     */
    public int getValue() {
        return G;
    }

    public void setValue(int value) {
        G = value;
    }
}
