package loaders;

// Loads data for one model type.
public interface Loader {
}
