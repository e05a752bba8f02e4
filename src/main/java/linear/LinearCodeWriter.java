/*
 * Picks one of three zxing one-dimensional writers by the kind fixed at construction and hands it
 * to the ZxingWriter base through writer().
 */
package linear;

import com.google.zxing.Writer;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;

import barcode.ZxingWriter;

// Kind 0 Code 128, kind 1 Code 39, kind 2 Code 93 (zxing's writers).
public final class LinearCodeWriter extends ZxingWriter {
    public final int kind;

    public LinearCodeWriter(int kind) {
        this.kind = kind;
    }

    @Override
    protected Writer writer() {
        // Any kind other than 1 or 2 falls to Code 128, including negative values. For example,
        // kind 5 yields a Code128Writer.
        switch (kind) {
            case 1:
                return new Code39Writer();
            case 2:
                return new Code93Writer();
            default:
                return new Code128Writer();
        }
    }
}
