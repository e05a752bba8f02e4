package player;

/** MediaItem.Builder under the cast callback's name: mimeType, setUri, build. */
public final class MediaItemBuilder extends l6.MediaItemBuilder {
    /**
     * Wraps the ExoPlayer item from buildItem in this package's MediaItem.
     */
    @Override
    public MediaItem build() {
        return new MediaItem(buildItem());
    }
}
