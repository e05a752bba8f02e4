package handlers;

import app.serialization.ValueConverter;

// Hands a response body on unread, for streaming.
public final class StreamingBodyConverter implements ValueConverter {
    public static final StreamingBodyConverter INSTANCE = new StreamingBodyConverter();

    @Override
    public Object convert(Object value) {
        // Identity: the body is passed on unread, so reading it is left to the caller.
        return value;
    }
}
