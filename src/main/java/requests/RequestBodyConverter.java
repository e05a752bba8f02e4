package requests;

import app.serialization.ValueConverter;

// For arguments that already are request bodies: passes the body through unchanged.
public final class RequestBodyConverter implements ValueConverter {
    public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

    @Override
    public Object convert(Object value) {
        // Identity: the same object comes back, neither copied nor checked.
        return value;
    }
}
