/*
 * Holds one decoded ExoPlayer Metadata and reports its entry count by delegating length() to it.
 */
package metadata;

import com.google.android.exoplayer2.metadata.Metadata;

// Decoded metadata entries (ExoPlayer's Metadata).
public final class MetadataSet {
    public final Metadata metadata;

    public MetadataSet(Metadata metadata) {
        this.metadata = metadata;
    }

    public int length() {
        return metadata.length();
    }
}
