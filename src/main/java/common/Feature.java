package common;

/** A named API feature with a version, as a missing-feature error names it. */
public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final String toString() {
        // For example, name sign_in with version 2 prints sign_in(2).
        return name + "(" + version + ")";
    }
}
