package loading;

import java.io.IOException;

// Work a loader runs (ExoPlayer Loader.Loadable).
public interface Loadable {
    /**
     * ExoPlayer calls this from another thread while load may still be running.
     */
    void cancelLoad();

    void load() throws IOException;
}
