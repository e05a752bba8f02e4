/*
 * Wraps an ExoPlayer HLS master playlist for the playlist parser; EMPTY wraps the library's own
 * empty instance.
 */
package hls;

import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;

// A master playlist (ExoPlayer HlsMasterPlaylist).
public final class MainPlaylist {
    public static final MainPlaylist EMPTY = new MainPlaylist(HlsMasterPlaylist.EMPTY);

    public final HlsMasterPlaylist playlist;

    public MainPlaylist(HlsMasterPlaylist playlist) {
        this.playlist = playlist;
    }
}
