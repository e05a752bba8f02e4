package app.serialization;

// Converts one value (a method argument, or a response body) to another form.
public interface ValueConverter {
    /**
     * Input and output types are not checked, so callers cast the result themselves.
     */
    Object convert(Object value);
}
