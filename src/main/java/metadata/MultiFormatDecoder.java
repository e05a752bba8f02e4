/*
 * Adapts one of two ExoPlayer metadata decoders to the app's MetadataDecoder interface. The
 * decoder is chosen once at construction, and every decode call is forwarded to it unchanged.
 */
package metadata;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import decoders.MetadataDecoder;

// Kind 0 decodes DVB application information tables, kind 1 event messages (ExoPlayer decoders).
public final class MultiFormatDecoder implements MetadataDecoder {
    private final com.google.android.exoplayer2.metadata.MetadataDecoder decoder;

    public MultiFormatDecoder(int kind) {
        // Only 0 selects the application-information-table decoder; any other value, such as 1 or
        // 7, gets the event-message decoder.
        this.decoder = kind == 0
                ? new com.google.android.exoplayer2.metadata.dvbsi.AppInfoTableDecoder()
                : new com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder();
    }

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return decoder.decode(inputBuffer);
    }
}
