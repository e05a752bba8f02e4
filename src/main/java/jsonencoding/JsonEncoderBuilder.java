/*
 * Registering a type twice keeps only the later encoder, because HashMap.put replaces the old
 * entry.
 */
package jsonencoding;

import java.util.HashMap;
import java.util.Map;

import encoding.EncoderConfig;

// Collects the JSON encoder of each type.
public final class JsonEncoderBuilder implements EncoderConfig {
    public final Map<Class, Object> objectEncoders = new HashMap<>();

    @Override
    public JsonEncoderBuilder registerEncoder(Class type, Object encoder) {
        objectEncoders.put(type, encoder);
        // Returning this lets registrations chain.
        return this;
    }
}
