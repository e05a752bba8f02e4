package reports;

// A network record of a log request batch.
public abstract class NetworkRecord {
}
