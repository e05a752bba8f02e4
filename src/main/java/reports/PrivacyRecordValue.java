package reports;

import java.util.Collections;
import java.util.Map;

// The value class of a PrivacyRecord: its fields by name.
public final class PrivacyRecordValue extends PrivacyRecord {
    public final Map<String, Object> fields;

    public PrivacyRecordValue(Map<String, Object> fields) {
        // This is a read-only view, so later changes to the passed map still show through.
        this.fields = Collections.unmodifiableMap(fields);
    }
}
