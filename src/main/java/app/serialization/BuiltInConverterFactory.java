/*
 * Supplies the built-in converters for request and response bodies, chosen by the declared type.
 * Both methods return a shared INSTANCE converter when they recognise the type and null otherwise.
 */
package app.serialization;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import annotations.Streaming;
import bodies.BufferingConverter;
import client.ServiceClient;
import empty.VoidConverter;
import handlers.StreamingBodyConverter;
import okhttp3.RequestBody;
import app.security.ResponseBody;
import requests.RequestBodyConverter;
import core.UnitValue;
import units.UnitConverter;

public final class BuiltInConverterFactory extends ValueConverterFactory {
    /**
     * Starts true and becomes false after UnitValue fails to load once, so later calls on this
     * factory skip that check.
     */
    public boolean classAvailable = true;

    @Override
    public final ValueConverter requestBodyConverter(Type type) {
        if (RequestBody.class.isAssignableFrom(com.bumptech.glide.e_2.E(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final ValueConverter responseBodyConverter(Type type, Annotation[] annotations, ServiceClient client) {
        if (type == ResponseBody.class) {
            // A ResponseBody with the Streaming annotation, as judged by the e_2.J check, gets the
            // streaming converter; any other ResponseBody gets the buffering one.
            return com.bumptech.glide.e_2.J(annotations, Streaming.class) ? StreamingBodyConverter.INSTANCE : BufferingConverter.INSTANCE;
        } else if (type == Void.class) {
            return VoidConverter.INSTANCE;
        } else {
            if (this.classAvailable) {
                // Comparing against UnitValue.class loads that class, so a missing class surfaces
                // here as NoClassDefFoundError instead of failing the whole lookup.
                try {
                    if (type == UnitValue.class) {
                        return UnitConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError error) {
                    this.classAvailable = false;
                }
            }
            return null;
        }
    }
}
