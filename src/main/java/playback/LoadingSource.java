package playback;

// A loader that loads ahead of playback (ExoPlayer SequenceableLoader).
public interface LoadingSource {
    /**
     * All positions here are in microseconds, as the Us suffix marks.
     */
    boolean advanceTo(long positionUs);

    void seekTo(long positionUs);

    long getMinTimestamp();

    long getMaxTimestamp();

    boolean isAnyActive();
}
