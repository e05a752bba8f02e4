package reports;

// A privacy record of a log request batch.
public abstract class PrivacyRecord {
}
