package loading;

import android.net.Uri;

import java.io.IOException;

// Parses a loaded response (ExoPlayer ParsingLoadable.Parser).
public interface ResponseParser {
    /**
     * uri names the source of the data; the returned object is the parsed result.
     */
    Object parse(Uri uri, SourceInputStream stream) throws IOException;
}
