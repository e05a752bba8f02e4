package reports;

// A request record of a log request batch.
public abstract class RequestRecord {
}
