/*
 * Holds a string set as a list and converts it to and from PreferencesProto.StringSet. fromProto
 * copies the proto's strings in, and toProto builds a new proto on each call.
 */
package prefsproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.datastore.preferences.PreferencesProto;

// A stored string set; serialized through the served PreferencesProto.StringSet.
public final class StringSet {
    private static final StringSet DEFAULT_INSTANCE = new StringSet();

    public final List<String> strings = new ArrayList<>();

    public static StringSet defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringSetBuilder newBuilder() {
        return new StringSetBuilder(new StringSet());
    }

    /**
     * Appends the elements in the set's iteration order. Each element must be a String, or the
     * cast throws ClassCastException.
     */
    public static void addAllStrings(StringSet set, Set values) {
        for (Object value : values) {
            set.strings.add((String) value);
        }
    }

    // The strings, as the protobuf string list the caller reads them as.
    @SuppressWarnings("unchecked")
    public <T> T getStringsList() {
        // The returned list takes whatever type the caller assigns it to; the cast is unchecked.
        return (T) toProto().getStringsList();
    }

    static StringSet fromProto(PreferencesProto.StringSet proto) {
        StringSet set = new StringSet();
        set.strings.addAll(proto.getStringsList());
        return set;
    }

    PreferencesProto.StringSet toProto() {
        return PreferencesProto.StringSet.newBuilder().addAllStrings(strings).build();
    }
}
