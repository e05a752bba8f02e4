package playback;

// Identifies a player.
public final class PlayerIdentity {
    /**
     * A single shared instance. Compare it by reference, because equals is not overridden.
     */
    public static final PlayerIdentity UNSET = new PlayerIdentity();
}
