package records;

// A record with an optional timestamp.
public class TimedRecord {
    /**
     * The boxed type lets null mean no timestamp, which is distinct from zero.
     */
    public final Long timestamp;

    public TimedRecord(Long timestamp) {
        this.timestamp = timestamp;
    }
}
