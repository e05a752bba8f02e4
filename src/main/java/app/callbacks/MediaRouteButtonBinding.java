/*
 * Pairs a MediaRouteButton with an integer kind, both kept as final fields, as an implementation
 * of the e_2 interface.
 */
package app.callbacks;

import androidx.mediarouter.app.MediaRouteButton;

import cast.sessions.e_2;

public final class MediaRouteButtonBinding implements e_2 {
    public final int kind;
    public final MediaRouteButton button;

    public MediaRouteButtonBinding(MediaRouteButton button, int kind) {
        this.kind = kind;
        this.button = button;
    }
}
