package app.media.dispatch;

// A loader of one model type, as made by a LoaderFactory.
public interface ResourceLoader {
}
