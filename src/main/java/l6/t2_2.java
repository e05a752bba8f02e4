package l6;

/** A player-listener argument under its short name (the listener's no-op callbacks only); a is the library object. */
public final class t2_2 {
    public final Object a;

    public t2_2(Object value) {
        this.a = value;
    }

    @Override
    public String toString() {
        // A null a prints as "null" instead of throwing.
        return String.valueOf(a);
    }
}
