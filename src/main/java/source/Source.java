package source;

import descriptors.Descriptor;

// A serializer, known by its descriptor.
public interface Source {
    /**
     * The descriptor this serializer is identified and looked up by.
     */
    Descriptor getDescriptor();
}
