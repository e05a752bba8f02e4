/*
 * Builds a load control that keeps ExoPlayer's default buffer durations and sizes and changes only
 * whether buffered time wins over the byte target.
 */
package l6;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

/** DefaultLoadControl under its short name, with default buffers and the time-over-size choice. */
public class m_2 extends DefaultLoadControl {
    public m_2(boolean prioritizeTimeOverSizeThresholds) {
        // The allocator trims its memory on reset (first argument true) and hands out segments of
        // the library's default size.
        super(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE),
                DEFAULT_MIN_BUFFER_MS, DEFAULT_MAX_BUFFER_MS, DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS, DEFAULT_TARGET_BUFFER_BYTES,
                prioritizeTimeOverSizeThresholds, DEFAULT_BACK_BUFFER_DURATION_MS, DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME);
    }
}
