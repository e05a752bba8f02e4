/*
 * Turns a RawResponse into an object and reports its target type.
 */
package app.serialization;

import java.lang.reflect.Type;

public interface Converter {

    Object convert(RawResponse response);

    Type responseType();
}
