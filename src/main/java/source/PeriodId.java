package source;

/**
 * Identifies one media period: the period's uid and the sequence number of the window it is in.
 */
public final class PeriodId {
    public final Object periodUid;
    public final long sequenceNumber;

    public PeriodId(Object periodUid, long sequenceNumber) {
        this.periodUid = periodUid;
        this.sequenceNumber = sequenceNumber;
    }

    public PeriodId withPeriodUid(Object newPeriodUid) {
        // Returns this when the uid is equal, keeping the same object. The sequence number is
        // always kept.
        return periodUid.equals(newPeriodUid) ? this : new PeriodId(newPeriodUid, sequenceNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PeriodId)) {
            return false;
        }
        PeriodId id = (PeriodId) other;
        // periodUid must be non-null, or equals throws.
        return periodUid.equals(id.periodUid) && sequenceNumber == id.sequenceNumber;
    }

    @Override
    public int hashCode() {
        // Sequence numbers beyond int range are truncated. For example, a uid hash of 2 and
        // sequence 5 give 67.
        return 31 * periodUid.hashCode() + (int) sequenceNumber;
    }
}
