package l6;

import java.util.List;

/** BasePlayer under its short name: D addMediaItems, U play, V seekTo, a0 setMediaItem. */
public interface e_2 {
    /**
     * These take the app's wrappers; j0_2 unwraps each to ExoPlayer's item.
     */
    void D(List<exoplayer.MediaItem> mediaItems);

    void U();

    void V(long positionMs);

    void a0(exoplayer.MediaItem mediaItem);
}
