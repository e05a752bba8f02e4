/*
 * Abstract source of a Converter for a type and its annotations.
 */
package app.serialization;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class Factory {
    public abstract Converter converterFor(final Type type, final Annotation[] annotations);

}
