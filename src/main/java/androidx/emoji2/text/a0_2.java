package androidx.emoji2.text;

import android.util.SparseArray;

/** A node of the emoji code point trie (MetadataRepo.Node) under its short name. */
public final class a0_2 {
    public final SparseArray<a0_2> children;
    public d0_2 data;

    /**
     * Capacity only presizes the children; the tree grows as needed.
     */
    public a0_2(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Puts the emoji under the path of its code points start..end. */
    public final void a(d0_2 metadata, int start, int end) {
        int codepoint = metadata.a(start);
        a0_2 node = children.get(codepoint);
        if (node == null) {
            node = new a0_2(1);
            children.put(codepoint, node);
        }
        // end is inclusive: code points at 0..1 make two nodes, and the data goes on the second.
        if (end > start) {
            node.a(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
