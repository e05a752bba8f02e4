package extraction;

// An extractor's input (ExoPlayer ExtractorInput).
public interface InputSource extends com.google.android.exoplayer2.extractor.ExtractorInput {
}
