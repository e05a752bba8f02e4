/*
 * Supplies ZxingWriter with zxing's UPC-A encoder, building a new UPCAWriter on each writer()
 * call.
 */
package app.measurement;

import com.google.zxing.Writer;
import com.google.zxing.oned.UPCAWriter;

import barcode.ZxingWriter;

// UPC-A (zxing's UPCAWriter).
public final class FormatWriter extends ZxingWriter {
    public final int kind;

    public FormatWriter(int kind) {
        this.kind = kind;
    }

    @Override
    protected Writer writer() {
        return new UPCAWriter();
    }
}
