package reports;

import java.util.Collections;
import java.util.Map;

// The value class of a RequestRecord: its fields by name.
public final class RequestRecordValue extends RequestRecord {
    public final Map<String, Object> fields;

    public RequestRecordValue(Map<String, Object> fields) {
        // This is a read-only view, so later changes to the passed map still show through.
        this.fields = Collections.unmodifiableMap(fields);
    }
}
