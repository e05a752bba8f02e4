package app.callbacks;

import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastState;

/**
 * Keeps a player's cast (media route) button in step with the Cast state: hidden while no cast
 * device is available, shown otherwise. kind names the player (0 PlayerActivity, 1
 * PlayerActivityRevamp, 2 TVPlayerActivity); all behave the same.
 */
public final class CastStateListener implements com.google.android.gms.cast.framework.CastStateListener {
    public final MediaRouteButton button;
    public final int kind;

    public CastStateListener(MediaRouteButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void onCastStateChanged(int state) {
        // Every other Cast state, connected or not, shows the button. GONE rather than INVISIBLE
        // frees its space in the layout.
        button.setVisibility(state == CastState.NO_DEVICES_AVAILABLE ? View.GONE : View.VISIBLE);
    }
}
