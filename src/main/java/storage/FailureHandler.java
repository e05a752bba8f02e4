package storage;

/** What a preferences store does when its file is corrupt (DataStore's CorruptionHandler). */
public interface FailureHandler {
}
