/*
 * Adds one named value to a request, either as a query parameter or as a form field, after turning
 * it into text.
 */
package app.serialization;

import handlers.ValueHandler;

public final class NamedValueSerializer extends ValueHandler {
    public final int mode;
    public final String name;
    public final ValueConverter converter;
    public final boolean encoded;

    public NamedValueSerializer(String str, boolean encoded, int mode) {
        // Every instance uses the shared defaultInstance, whose convert returns obj.toString().
        // The two constructor branches differ only in the mode they store.
        ValueConverter converter = StubHandler.defaultInstance;
        this.mode = mode;
        switch (mode) {
            case 0:
                if (str == null) {
                    throw new NullPointerException(("name == null"));
                }
                this.name = str;
                this.converter = converter;
                this.encoded = encoded;
                return;
            default:
                if (str == null) {
                    throw new NullPointerException(("name == null"));
                }
                this.name = str;
                this.converter = converter;
                this.encoded = encoded;
                return;
        }
    }

    @Override
    public final void apply(RequestBuilder builder, Object obj) {
        boolean encoded = this.encoded;
        String str = this.name;
        ValueConverter converter = this.converter;
        // Mode 0 adds a query parameter and any other mode adds a form field, both with the stored
        // encoded flag. For example, name "page" with value 3 in mode 0 calls
        // addQueryParam("page", "3", encoded). A null value is skipped before convert runs. A null
        // converted string is also skipped.
        switch (this.mode) {
            case 0:
                if (obj == null) {
                    return;
                }
                String str2 = (String) converter.convert(obj);
                if (str2 != null) {
                    builder.addQueryParam(str, str2, encoded);
                    return;
                }
                return;
            default:
                if (obj == null) {
                    return;
                }
                String str3 = (String) converter.convert(obj);
                if (str3 != null) {
                    builder.addFormField(str, str3, encoded);
                    return;
                }
                return;
        }
    }
}
