package metadata;

import java.nio.ByteBuffer;

/**
 * A table of the emoji metadata file (flat buffer layout): buffer holds the data, position is
 * where this table starts, offset(field) is the field's offset from position (0 when absent).
 */
public class EmojiTable {
    public ByteBuffer buffer;
    public int position;

    public int offset(int vtableOffset) {
        // The vtable lies at position minus the int stored there. For example, position 64 holding
        // -12 gives 76.
        int vtable = position - buffer.getInt(position);
        // The vtable's first short is its size, so later fields read 0.
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
