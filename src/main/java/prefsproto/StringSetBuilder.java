package prefsproto;

// Builds a StringSet: H is the set being built, c() readies it for changes.
public final class StringSetBuilder {
    public StringSet H;

    public StringSetBuilder(StringSet set) {
        this.H = set;
    }

    /**
     * Empty: nothing needs to be readied before changes are made.
     */
    public void c() {
    }

    public StringSet a() {
        return H;
    }
}
