package app.serialization;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import client.ServiceClient;

// Supplies converters for request and response bodies; null when it has none for a type.
public abstract class ValueConverterFactory {
    /**
     * By default there is no converter. Subclasses override only the directions they support.
     */
    public ValueConverter requestBodyConverter(Type type) {
        return null;
    }

    public ValueConverter responseBodyConverter(Type type, Annotation[] annotations, ServiceClient client) {
        return null;
    }
}
