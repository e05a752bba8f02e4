package app.media.dispatch;

// Makes the loader for one model type.
public interface LoaderFactory {
    /**
     * The registry is passed in so a factory can build its loader from other registered factories.
     */
    ResourceLoader create(LoaderRegistry registry);
}
