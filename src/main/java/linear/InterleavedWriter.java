/*
 * Plugs zxing's Interleaved 2 of 5 writer into the ZxingWriter base through its writer() hook.
 */
package linear;

import com.google.zxing.Writer;
import com.google.zxing.oned.ITFWriter;

import barcode.ZxingWriter;

// Interleaved 2 of 5 (zxing's ITFWriter).
public final class InterleavedWriter extends ZxingWriter {
    @Override
    protected Writer writer() {
        // Each call builds a new writer; none is cached.
        return new ITFWriter();
    }
}
