/*
 * Keeps the stored preferences as a name-to-value map and converts it to and from
 * PreferencesProto.PreferenceMap. parseFrom reads a file stream into a new map, while a and c
 * build a new proto from the current entries on each call to give its size or write it. Writers
 * change entries through put or the live map from mutablePreferencesMap; readers get a view they
 * cannot change.
 */
package prefsproto;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.b0_2;
import androidx.datastore.preferences.protobuf.q_2;

// The stored preferences file: values by name; parsed and written through the served
// PreferencesProto.PreferenceMap.
public final class PreferenceMap {
    /**
     * Every caller of defaultInstance shares this instance, so a put on it is seen by all of them.
     */
    private static final PreferenceMap DEFAULT_INSTANCE = new PreferenceMap();

    private final Map<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static PreferenceMap defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static b0_2 newBuilder() {
        return new b0_2(new PreferenceMap());
    }

    public static PreferenceMap parseFrom(FileInputStream input) throws IOException {
        PreferencesProto.PreferenceMap proto = PreferencesProto.PreferenceMap.parseFrom(input);
        PreferenceMap map = new PreferenceMap();
        // Converts each proto value with PreferenceValue.fromProto; the linked map keeps the order
        // in which the proto map iterates.
        for (Map.Entry<String, PreferencesProto.Value> entry : proto.getPreferencesMap().entrySet()) {
            map.preferences.put(entry.getKey(), PreferenceValue.fromProto(entry.getValue()));
        }
        return map;
    }

    /**
     * Returns the live map, so changes made through it go straight into this instance.
     */
    public static Map<String, PreferenceValue> mutablePreferencesMap(PreferenceMap map) {
        return map.preferences;
    }

    public Map<String, PreferenceValue> getPreferencesMap() {
        return java.util.Collections.unmodifiableMap(preferences);
    }

    public void put(String name, PreferenceValue value) {
        preferences.put(name, value);
    }

    // The serialized size in bytes.
    public int a() {
        return toProto().getSerializedSize();
    }

    // Writes the map to the coded output.
    public void c(q_2 output) throws IOException {
        toProto().writeTo((androidx.datastore.preferences.protobuf.CodedOutputStream) (Object) output);
    }

    PreferencesProto.PreferenceMap toProto() {
        PreferencesProto.PreferenceMap.Builder builder = PreferencesProto.PreferenceMap.newBuilder();
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            builder.putPreferences(entry.getKey(), entry.getValue().toProto());
        }
        return builder.build();
    }
}
