/*
 * Contract for reading one value from a JSON stream and returning it untyped.
 */
package network;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonDecoder {

    Object readFrom(JsonReader jsonReader) throws IOException;
}
