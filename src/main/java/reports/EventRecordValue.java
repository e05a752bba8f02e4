package reports;

import java.util.Collections;
import java.util.Map;

// The value class of a EventRecord: its fields by name.
public final class EventRecordValue extends EventRecord {
    public final Map<String, Object> fields;

    public EventRecordValue(Map<String, Object> fields) {
        // This is a read-only view, so later changes to the passed map still show through.
        this.fields = Collections.unmodifiableMap(fields);
    }
}
