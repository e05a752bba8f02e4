package units;

import app.serialization.ValueConverter;

// For calls that return Unit: closes the body and answers Unit.
public final class UnitConverter implements ValueConverter {
    public static final UnitConverter INSTANCE = new UnitConverter();

    /**
     * Closes the body to release its connection; a non-ResponseBody value throws
     * ClassCastException.
     */
    @Override
    public Object convert(Object value) {
        ((okhttp3.ResponseBody) value).close();
        return kotlin.Unit.INSTANCE;
    }
}
