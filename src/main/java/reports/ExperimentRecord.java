package reports;

// A experiment record of a log request batch.
public abstract class ExperimentRecord {
}
