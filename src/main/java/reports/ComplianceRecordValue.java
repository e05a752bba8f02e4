package reports;

import java.util.Collections;
import java.util.Map;

// The value class of a ComplianceRecord: its fields by name.
public final class ComplianceRecordValue extends ComplianceRecord {
    public final Map<String, Object> fields;

    public ComplianceRecordValue(Map<String, Object> fields) {
        // This is a read-only view, so later changes to the passed map still show through.
        this.fields = Collections.unmodifiableMap(fields);
    }
}
