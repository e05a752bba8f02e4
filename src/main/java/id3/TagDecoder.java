package id3;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import metadata.MetadataSet;

// Decodes an ID3 tag, keeping the frames the filter accepts (ExoPlayer's Id3Decoder does the work).
public final class TagDecoder {
    private final Id3Decoder decoder;

    public TagDecoder(Object frameFilter) {
        // Any filter that is not a FramePredicate, null included, keeps every frame.
        this.decoder = frameFilter instanceof Id3Decoder.FramePredicate
                ? new Id3Decoder((Id3Decoder.FramePredicate) frameFilter)
                : new Id3Decoder();
    }

    public MetadataSet decode(int size, byte[] data) {
        // ExoPlayer takes data before size, and only the first size bytes are read.
        Metadata metadata = decoder.decode(data, size);
        // When no valid tag is found the result is null, never a wrapper around null.
        return metadata == null ? null : new MetadataSet(metadata);
    }
}
