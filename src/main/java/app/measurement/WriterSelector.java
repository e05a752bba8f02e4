/*
 * Supplies ZxingWriter with zxing's Aztec or PDF 417 encoder, chosen by kind.
 */
package app.measurement;

import com.google.zxing.Writer;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.pdf417.PDF417Writer;

import barcode.ZxingWriter;

// Kind 19 Aztec, kind 21 PDF 417 (zxing's writers).
public final class WriterSelector extends ZxingWriter {
    public final int kind;

    public WriterSelector(int kind) {
        this.kind = kind;
    }

    @Override
    protected Writer writer() {
        // Only 21 selects PDF 417; any other kind, not just 19, gives Aztec.
        return kind == 21 ? new PDF417Writer() : new AztecWriter();
    }
}
