/*
 * Picks one of three zxing product-code writers by the kind fixed at construction and hands it to
 * the ZxingWriter base through writer().
 */
package linear;

import com.google.zxing.Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCEWriter;

import barcode.ZxingWriter;

// Kind 0 EAN-13, kind 1 EAN-8, kind 2 UPC-E (zxing's writers).
public final class ProductCodeWriter extends ZxingWriter {
    public final int kind;

    public ProductCodeWriter(int kind) {
        this.kind = kind;
    }

    @Override
    protected Writer writer() {
        // Any kind other than 1 or 2 falls to EAN-13. For example, kind 3 or -1 yields an
        // EAN13Writer.
        switch (kind) {
            case 1:
                return new EAN8Writer();
            case 2:
                return new UPCEWriter();
            default:
                return new EAN13Writer();
        }
    }
}
