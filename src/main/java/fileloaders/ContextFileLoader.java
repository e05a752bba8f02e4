package fileloaders;

import android.content.Context;

import loaders.Loader;

// Loads a resource through a file loader or a uri loader, for the given data class.
public final class ContextFileLoader implements Loader {
    public final Context context;
    public final Object fileLoader;
    public final Object uriLoader;
    public final Class dataClass;

    public ContextFileLoader(Context context, Object fileLoader, Object uriLoader, Class dataClass) {
        // Keeps the application context, not the caller's, so a held activity context is not
        // leaked.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }
}
