package castplayer;

/** Told when a cast session starts and ends. */
public interface CastSessionListener {
    void onSessionStarted();

    void onSessionEnded();
}
