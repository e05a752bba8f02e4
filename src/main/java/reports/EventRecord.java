package reports;

// A event record of a log request batch.
public abstract class EventRecord {
}
