package reports;

// A device record of a log request batch.
public abstract class DeviceRecord {
}
