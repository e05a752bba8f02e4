package encoding;

import descriptors.DescriptorBuilder;

// Builds an enum descriptor's elements, one per entry of the coder's enum.
public final class ErrorListener implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final EnumCoder coder;
    public final int kind;

    public ErrorListener(EnumCoder coder, int kind) {
        this.coder = coder;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object builder) {
        // Elements are added in the order of values, so an element's index is its entry's position
        // in values.
        for (Enum entry : coder.values) {
            ((DescriptorBuilder) builder).element(entry.name(), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
