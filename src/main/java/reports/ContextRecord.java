package reports;

// A context record of a log request batch.
public abstract class ContextRecord {
}
