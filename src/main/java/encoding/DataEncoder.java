package encoding;

import java.io.File;

// Writes data to a file.
public interface DataEncoder {
    /**
     * The boolean reports whether the data was written to targetFile.
     */
    boolean writeStreamToFile(Object data, File targetFile, EncodeOptions options);
}
