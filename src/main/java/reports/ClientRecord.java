package reports;

// A client record of a log request batch.
public abstract class ClientRecord {
}
