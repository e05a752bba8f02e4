package empty;

import app.serialization.ValueConverter;

// For calls that return nothing: closes the body and answers null.
public final class VoidConverter implements ValueConverter {
    public static final VoidConverter INSTANCE = new VoidConverter();

    /**
     * Expects an okhttp3 ResponseBody. The body is closed unread, and the result is always null.
     */
    @Override
    public Object convert(Object value) {
        ((okhttp3.ResponseBody) value).close();
        return null;
    }
}
