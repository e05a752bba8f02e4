package n8;

/** A timed segment a player event reports (the player screens ignore it); it holds the player's own object. */
public final class x_2 {
    public final Object value;

    /**
     * The value is kept as given, with no copy and no check.
     */
    public x_2(Object value) {
        this.value = value;
    }
}
