/*
 * Adapts ExoPlayer's SCTE-35 splice info decoder to the app's MetadataDecoder interface: each
 * instance owns one ExoPlayer decoder and passes every decode call to it unchanged.
 */
package scte35;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import decoders.MetadataDecoder;

// Decodes SCTE-35 splice info (ExoPlayer's SpliceInfoDecoder).
public final class SpliceInfoDecoder implements MetadataDecoder {
    private final com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder decoder = new com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder();

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return decoder.decode(inputBuffer);
    }
}
