package l6;

import java.util.List;

/**
 * Player.Listener under its short name. Only e (media item transition), r (playback state) and
 * v (player error) are delivered by j0_2; the rest stay no-ops.
 */
public interface b2_2 {
    /**
     * Only e, r and v are called by VideoPlayer's adapter, so overriding any other method here
     * receives nothing.
     */
    default void C(z7.c_2 trackGroups) {
    }

    default void E(boolean value) {
    }

    default void F(int width, int height) {
    }

    default void G(k1_2 metadata) {
    }

    default void H(n8.x_2 value) {
    }

    default void I(a2_2 commands) {
    }

    default void J(q_2 parameters) {
    }

    default void L(t2_2 value) {
    }

    default void M(z1_2 value) {
    }

    /**
     * Playback state changes arrive through r, not here.
     */
    default void O(int state, boolean value) {
    }

    default void Q(boolean value) {
    }

    default void a(int value) {
    }

    default void b(int value) {
    }

    /** The player moved to another media item. */
    default void e(i1_2 mediaItem, int reason) {
    }

    default void f() {
    }

    default void g(e7.b_2 cues) {
    }

    default void h(int value) {
    }

    default void i(boolean isLoading) {
    }

    default void k() {
    }

    /**
     * Errors arrive through v; the adapter never calls l.
     */
    default void l(r_2 error) {
    }

    default void m() {
    }

    default void n(boolean value) {
    }

    default void o(List cues) {
    }

    /**
     * Position changes are never delivered, so this stays silent.
     */
    default void p(int reason, c2_2 oldPosition, c2_2 newPosition) {
    }

    /** The playback state changed (3 = ready). */
    default void r(int playbackState, boolean playWhenReady) {
    }

    default void s(int value, boolean flag) {
    }

    /** Playback failed. */
    default void v(r_2 error) {
    }

    default void w() {
    }

    default void x(x1_2 videoSize) {
    }

    default void z(int value) {
    }
}
