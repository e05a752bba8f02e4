package core;

// Reads and writes a data store's data.
public interface DataSerializer {
}
