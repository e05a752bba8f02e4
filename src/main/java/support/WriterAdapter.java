/*
 * Holds the BitWriter that writes go through; nothing else is kept.
 */
package support;

import bits.BitWriter;

// Writes through a BitWriter.
public final class WriterAdapter {
    public final BitWriter writer;

    public WriterAdapter(BitWriter writer) {
        this.writer = writer;
    }
}
