package descriptors;

// Kinds of serialized types.
public enum DescriptorKind {
    CLASS,
    LIST,
    MAP,
    ENUM,
    OBJECT
}
