/*
 * Adds a request header whose value is the parameter's toString text.
 */
package app.serialization;

import handlers.ValueHandler;

public final class ToStringSerializer extends ValueHandler {
    public final String name;

    public ToStringSerializer(String str) {
        if (str == null) {
            throw new NullPointerException(("name == null"));
        }
        this.name = str;
    }

    @Override
    public final void apply(RequestBuilder builder, Object obj) {
        // A null value, or a null toString result, adds no header. Otherwise the header named in
        // the constructor is added.
        if (obj == null) {
            return;
        }
        String text = obj.toString();
        if (text == null) {
            return;
        }
        builder.addHeader(this.name, text);
    }
}
