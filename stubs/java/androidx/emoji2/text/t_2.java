package androidx.emoji2.text;

/** Stand-in for the push SDK's device state (see com.onesignal.v3_2): G is the push user (player) id. */
public final class t_2 {
    public final String G;

    public t_2(String userId) {
        this.G = userId;
    }
}
