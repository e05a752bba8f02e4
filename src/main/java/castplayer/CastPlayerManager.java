package castplayer;

/** The cast player as the TV player's cast callback sees it. */
public interface CastPlayerManager {
    /**
     * true when a cast session becomes active, false when it ends.
     */
    void setSessionActive(boolean active);
}
