package timing;

// Maps a time to another time base.
public interface TimeMapper {
    /**
     * Returns the given time expressed in the other time base.
     */
    long map(long time);
}
