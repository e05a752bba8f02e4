package reports;

// A batch record of a log request batch.
public abstract class BatchRecord {
}
