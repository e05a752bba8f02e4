/*
 * Creates playlist parsers, either plain or seeded with master and previous media playlists.
 */
package hls;

import loading.ResponseParser;

// Makes playlist parsers.
public interface PlaylistReaderFactory {
    ResponseParser createReader();

    ResponseParser createReaderFor(MainPlaylist mainPlaylist, SegmentPlaylist segmentPlaylist);
}
