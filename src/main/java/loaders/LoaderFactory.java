package loaders;

// Makes the loader of one model type from the registry's loaders.
public interface LoaderFactory {
    /**
     * registry supplies the other loaders the new loader may delegate to.
     */
    Loader create(LoaderRegistry registry);
}
