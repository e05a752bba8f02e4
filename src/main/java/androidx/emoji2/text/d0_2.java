package androidx.emoji2.text;

import app.database.UserSession;
import metadata.EmojiEntry;
import metadata.EmojiTable;

/**
 * One emoji's metadata (EmojiMetadata) under its short name: entry index in the repo's metadata
 * list (the repo keeps the list in its first field). c() reads the entry, b() its code point count,
 * a(i) its i-th code point.
 */
public final class d0_2 {
    public final UserSession repo;
    public final int index;

    public d0_2(UserSession repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The metadata entry: the index-th table of the list's vector field 6. */
    public final EmojiEntry c() {
        EmojiTable list = (EmojiTable) repo.first;
        EmojiEntry entry = new EmojiEntry();
        // offset(6) is relative to the table; adding position gives the absolute spot of the
        // vector reference.
        int offset = list.offset(6);
        int vector = offset + list.position;
        // Follows the stored offset to the vector, whose first 4 bytes hold its length.
        vector += list.buffer.getInt(vector);
        // Skips the length word; each element is a 4-byte offset, so index 2 is at vector + 12.
        int element = vector + 4 + index * 4;
        entry.buffer = list.buffer;
        // Each element's offset counts from the element's own position.
        entry.position = element + list.buffer.getInt(element);
        return entry;
    }

    /** The number of code points (the entry's vector field 16). */
    public final int b() {
        EmojiEntry entry = c();
        int offset = entry.offset(16);
        // A zero offset means the field is absent, which counts as no code points.
        if (offset == 0) {
            return 0;
        }
        int vector = offset + entry.position;
        // The length word at the start of the vector.
        return entry.buffer.getInt(vector + entry.buffer.getInt(vector));
    }

    /** The i-th code point. */
    public final int a(int i) {
        EmojiEntry entry = c();
        int offset = entry.offset(16);
        if (offset == 0) {
            return 0;
        }
        int vector = offset + entry.position;
        vector += entry.buffer.getInt(vector);
        // There is no bounds check, so i must be below b().
        return entry.buffer.getInt(vector + 4 + i * 4);
    }
}
