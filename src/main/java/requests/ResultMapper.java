package requests;

/** Maps a finished value to the next pending result. */
public interface ResultMapper {
    AuthRequest map(Object o);
}
