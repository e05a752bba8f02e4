package reports;

// A compliance record of a log request batch.
public abstract class ComplianceRecord {
}
