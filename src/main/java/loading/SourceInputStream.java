package loading;

import java.io.FilterInputStream;
import java.io.InputStream;

// The stream a response parser reads.
public class SourceInputStream extends FilterInputStream {
    /**
     * Reads and close pass through to the wrapped stream unchanged.
     */
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
