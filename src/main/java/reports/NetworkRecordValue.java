package reports;

import java.util.Collections;
import java.util.Map;

// The value class of a NetworkRecord: its fields by name.
public final class NetworkRecordValue extends NetworkRecord {
    public final Map<String, Object> fields;

    public NetworkRecordValue(Map<String, Object> fields) {
        // This is a read-only view, so later changes to the passed map still show through.
        this.fields = Collections.unmodifiableMap(fields);
    }
}
