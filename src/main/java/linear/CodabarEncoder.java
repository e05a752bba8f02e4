/*
 * Plugs zxing's Codabar writer into the ZxingWriter base through its writer() hook.
 */
package linear;

import com.google.zxing.Writer;
import com.google.zxing.oned.CodaBarWriter;

import barcode.ZxingWriter;

// Codabar (zxing's CodaBarWriter).
public final class CodabarEncoder extends ZxingWriter {
    @Override
    protected Writer writer() {
        // Each call builds a new writer; none is cached.
        return new CodaBarWriter();
    }
}
