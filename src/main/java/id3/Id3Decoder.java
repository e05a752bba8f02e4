package id3;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import decoders.MetadataDecoder;

// Decodes ID3 tags, keeping the frames the predicate accepts (all when null; ExoPlayer's Id3Decoder).
public final class Id3Decoder implements MetadataDecoder {
    /**
     * The predicate is fixed when the decoder is built and cannot be changed later.
     */
    private final com.google.android.exoplayer2.metadata.id3.Id3Decoder decoder;

    public Id3Decoder(com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate framePredicate) {
        this.decoder = new com.google.android.exoplayer2.metadata.id3.Id3Decoder(framePredicate);
    }

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        // All decoding is done by ExoPlayer's Id3Decoder; this method adds nothing.
        return decoder.decode(inputBuffer);
    }
}
