package bodies;

import java.io.IOException;

import app.serialization.ValueConverter;
import okhttp3.ResponseBody;

// Reads a response body fully into memory, so it can be used after the connection closes.
public final class BufferingConverter implements ValueConverter {
    public static final BufferingConverter INSTANCE = new BufferingConverter();

    @Override
    public Object convert(Object value) {
        ResponseBody body = (ResponseBody) value;
        try {
            byte[] bytes = body.bytes();
            // Keeps the original content type; the copy needs no open connection.
            return ResponseBody.create(bytes, body.contentType());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        } finally {
            // Closed on every path, so the connection is released even when reading fails.
            body.close();
        }
    }
}
