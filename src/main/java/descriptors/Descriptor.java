package descriptors;

// Describes a serialized type: its name and kind.
public interface Descriptor {
    /**
     * The serial name that identifies the described type.
     */
    String getName();
}
