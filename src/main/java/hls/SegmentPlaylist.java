package hls;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;

// A media (segment) playlist (ExoPlayer HlsMediaPlaylist).
public final class SegmentPlaylist {
    public final HlsMediaPlaylist playlist;

    /**
     * playlist is not checked, so a null one reaches the parser as null.
     */
    public SegmentPlaylist(HlsMediaPlaylist playlist) {
        this.playlist = playlist;
    }
}
