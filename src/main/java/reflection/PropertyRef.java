package reflection;

// A reference to a delegated property.
public interface PropertyRef {
    /**
     * Returns the delegated property's declared name, not its value or its owner.
     */
    String getName();
}
