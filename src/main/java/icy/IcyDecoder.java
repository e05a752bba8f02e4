/*
 * Decodes ICY stream metadata by handing each input buffer to one ExoPlayer IcyDecoder, created
 * with this object and kept for its lifetime.
 */
package icy;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import decoders.MetadataDecoder;

// Decodes ICY stream metadata (ExoPlayer's IcyDecoder).
public final class IcyDecoder implements MetadataDecoder {
    private final com.google.android.exoplayer2.metadata.icy.IcyDecoder decoder = new com.google.android.exoplayer2.metadata.icy.IcyDecoder();

    /**
     * Returns the library decoder's result for the buffer unchanged.
     */
    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return decoder.decode(inputBuffer);
    }
}
