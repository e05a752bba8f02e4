/*
 * Subclasses supply the zxing writer, and encode wraps its output in a BitGrid.
 */
package barcode;

import java.util.Map;

import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import grid.BitGrid;

// Base of the writers here: the zxing writer does the work.
public abstract class ZxingWriter implements BarcodeWriter {
    protected abstract Writer writer();

    @Override
    @SuppressWarnings("unchecked")
    public BitGrid encode(String content, Symbology format, int width, int height, Map<?, ?> hints) {
        try {
            // writer() is called on every encode. The hints map is cast unchecked to zxing's hint
            // type.
            return new BitGrid(writer().encode(content, format.toFormat(), width, height, (Map<EncodeHintType, ?>) hints));
        } catch (WriterException e) {
            // Turns zxing's checked failure into an unchecked exception, keeping the cause.
            throw new IllegalArgumentException(e);
        }
    }
}
