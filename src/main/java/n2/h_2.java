package n2;

/** listeners.ChannelAdapter under its short name (TV channel list kind 12, session country kind 16). */
public final class h_2 extends listeners.ChannelAdapter {
    /**
     * All four arguments go to ChannelAdapter unchanged.
     */
    public h_2(Object first, Object second, Object third, int kind) {
        super(first, second, third, kind);
    }
}
