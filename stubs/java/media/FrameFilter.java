package media;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

/** Stand-in for a renamed ExoPlayer internal (the ID3 frame predicate) that the app does not reach. */
public interface FrameFilter extends Id3Decoder.FramePredicate {
}
