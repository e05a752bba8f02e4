/*
 * Two independent JSON helpers: a shared Gson-backed Encoder that turns objects into text, and a
 * recursive parse that walks an android.util.JsonReader and builds plain maps, lists, numbers,
 * booleans and strings.
 */
package network;

import android.util.JsonReader;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Turns report objects into JSON text (encoder) and reads JSON values back (parse). */
public final class JsonTransform {
    /**
     * A single Encoder is shared by all callers, so its Gson instance is reused for every encode.
     */
    public static final Encoder encoder = new Encoder();

    private JsonTransform() {
    }

    /** Encodes an object's fields as JSON text. */
    public static final class Encoder {
        private final Gson gson = new Gson();

        public String encode(Object value) {
            return gson.toJson(value);
        }
    }

    /** Reads the value at the reader's current token: objects as maps, arrays as lists. */
    public static Object parse(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    // The recursive call reads the value that follows each name. For a repeated
                    // key, LinkedHashMap.put keeps the last value at the key's first position.
                    map.put(reader.nextName(), parse(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(parse(reader));
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER: {
                // Numbers are read as text so that integers keep full long precision: 42 becomes
                // Long 42, while 4.5 or 1e3 fails parseLong and becomes a Double.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            default:
                return reader.nextString();
        }
    }
}
