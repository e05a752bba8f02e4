/*
 * Parses HLS playlists through one ExoPlayer HlsPlaylistParser, built once from a master playlist
 * and an optional previous media playlist; parse hands the uri and stream straight to it.
 */
package hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;

import java.io.IOException;

import loading.ResponseParser;
import loading.SourceInputStream;

// Parses an HLS playlist (ExoPlayer HlsPlaylistParser), given the master and previous media playlists.
public final class PlaylistReader implements ResponseParser {
    private final HlsPlaylistParser parser;

    /**
     * mainPlaylist must not be null because its field is read here; a null previous playlist is
     * passed on as null.
     */
    public PlaylistReader(MainPlaylist mainPlaylist, SegmentPlaylist previous) {
        this.parser = new HlsPlaylistParser(mainPlaylist.playlist, previous == null ? null : previous.playlist);
    }

    @Override
    public Object parse(Uri uri, SourceInputStream stream) throws IOException {
        return parser.parse(uri, stream);
    }
}
