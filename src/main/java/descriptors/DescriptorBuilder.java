/*
 * Accumulates a class descriptor's elements in two parallel lists that share indices.
 */
package descriptors;

import java.util.ArrayList;
import java.util.List;

// Collects the elements of a class descriptor.
public final class DescriptorBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final List<Descriptor> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Appends to both lists in one call, so index i names and describes the same element; a
     * repeated name is added again, not merged.
     */
    public void element(String name, Descriptor descriptor) {
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }
}
