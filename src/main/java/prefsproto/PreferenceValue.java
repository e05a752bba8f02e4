/*
 * Holds one preference value as a case number plus the boxed value, and converts it to and from
 * PreferencesProto.Value. The static setters set the case and the value together. Each getter
 * returns the value only when the case matches, and otherwise its type's default: 0, false, empty
 * text or the shared empty StringSet. A new value and the shared default both have case 0 and no
 * value.
 */
package prefsproto;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.b0_2;

// One stored preference value; serialized through the served PreferencesProto.Value.
public final class PreferenceValue {
    private static final PreferenceValue DEFAULT_INSTANCE = new PreferenceValue();

    // The value case numbers of PreferencesProto.Value.
    private int valueCase;
    private Object value;

    public static PreferenceValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static b0_2 newBuilder() {
        return new b0_2(new PreferenceValue());
    }

    public static void setBoolean(PreferenceValue v, boolean value) {
        v.valueCase = 1;
        v.value = value;
    }

    public static void setFloat(PreferenceValue v, float value) {
        v.valueCase = 2;
        v.value = value;
    }

    public static void setInteger(PreferenceValue v, int value) {
        v.valueCase = 3;
        v.value = value;
    }

    public static void setLong(PreferenceValue v, long value) {
        v.valueCase = 4;
        v.value = value;
    }

    public static void setString(PreferenceValue v, String value) {
        v.valueCase = 5;
        v.value = value;
    }

    /**
     * Stores the builder's own set, not a copy, so strings added through the builder later show in
     * this value.
     */
    public static void setStringSet(PreferenceValue v, StringSetBuilder builder) {
        v.valueCase = 6;
        v.value = builder.a();
    }

    public static void setDouble(PreferenceValue v, double value) {
        v.valueCase = 7;
        v.value = value;
    }

    public int getValueCase() {
        return valueCase;
    }

    public boolean getBoolean() {
        return valueCase == 1 && (Boolean) value;
    }

    public float getFloat() {
        return valueCase == 2 ? (Float) value : 0f;
    }

    /**
     * Example: after setLong(v, 5) the case is 4, so getInteger returns 0, not 5.
     */
    public int getInteger() {
        return valueCase == 3 ? (Integer) value : 0;
    }

    public long getLong() {
        return valueCase == 4 ? (Long) value : 0L;
    }

    public String getString() {
        return valueCase == 5 ? (String) value : "";
    }

    public StringSet getStringSet() {
        return valueCase == 6 ? (StringSet) value : StringSet.defaultInstance();
    }

    public double getDouble() {
        return valueCase == 7 ? (Double) value : 0d;
    }

    static PreferenceValue fromProto(PreferencesProto.Value proto) {
        PreferenceValue v = new PreferenceValue();
        // A proto with no value set falls to default and leaves case 0. A string set is converted
        // with StringSet.fromProto.
        switch (proto.getValueCase()) {
            case BOOLEAN: setBoolean(v, proto.getBoolean()); break;
            case FLOAT: setFloat(v, proto.getFloat()); break;
            case INTEGER: setInteger(v, proto.getInteger()); break;
            case LONG: setLong(v, proto.getLong()); break;
            case STRING: setString(v, proto.getString()); break;
            case STRING_SET: v.valueCase = 6; v.value = StringSet.fromProto(proto.getStringSet()); break;
            case DOUBLE: setDouble(v, proto.getDouble()); break;
            default: break;
        }
        return v;
    }

    PreferencesProto.Value toProto() {
        PreferencesProto.Value.Builder b = PreferencesProto.Value.newBuilder();
        // Case 0 builds an empty Value, so a value that was never set is written with no value
        // case.
        switch (valueCase) {
            case 1: b.setBoolean((Boolean) value); break;
            case 2: b.setFloat((Float) value); break;
            case 3: b.setInteger((Integer) value); break;
            case 4: b.setLong((Long) value); break;
            case 5: b.setString((String) value); break;
            case 6: b.setStringSet(((StringSet) value).toProto()); break;
            case 7: b.setDouble((Double) value); break;
            default: break;
        }
        return b.build();
    }
}
