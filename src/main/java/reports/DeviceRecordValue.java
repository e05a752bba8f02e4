package reports;

import java.util.Collections;
import java.util.Map;

// The value class of a DeviceRecord: its fields by name.
public final class DeviceRecordValue extends DeviceRecord {
    public final Map<String, Object> fields;

    public DeviceRecordValue(Map<String, Object> fields) {
        // This is a read-only view, so later changes to the passed map still show through.
        this.fields = Collections.unmodifiableMap(fields);
    }
}
