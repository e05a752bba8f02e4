package handlers;

import app.serialization.RequestBuilder;

// Applies one method argument to the request being built.
public abstract class ValueHandler {
    /**
     * Nothing here rejects a null value; each subclass handles it.
     */
    public abstract void apply(RequestBuilder builder, Object value);
}
