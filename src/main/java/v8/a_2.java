package v8;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

/** CastButtonFactory under its short name: a(context, button) sets the route button up. */
public final class a_2 {
    private a_2() {
    }

    public static void a(Context context, MediaRouteButton button) {
        // Delegates to CastButtonHelper; context and button are passed on unchanged.
        cast.sessions.CastButtonHelper.setUpMediaRouteButton(context, button);
    }
}
