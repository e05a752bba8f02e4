package reports;

import java.util.Collections;
import java.util.Map;

// The value class of a ExperimentRecord: its fields by name.
public final class ExperimentRecordValue extends ExperimentRecord {
    public final Map<String, Object> fields;

    public ExperimentRecordValue(Map<String, Object> fields) {
        // This is a read-only view, so later changes to the passed map still show through.
        this.fields = Collections.unmodifiableMap(fields);
    }
}
