package l6;

import com.google.android.exoplayer2.MediaItem;

import java.util.List;

/** BasePlayer under its short name: D addMediaItems, U play, V seekTo, a0 setMediaItem. */
public interface e_2 {
    void D(List<MediaItem> mediaItems);

    void U();

    void V(long positionMs);

    void a0(MediaItem mediaItem);
}
