package cast.sessions;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;

/** CastButtonFactory under the app's name: sets the route button up for casting when casting is available. */
public final class CastButtonHelper {
    private CastButtonHelper() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        // Without a cast context the button is left unconfigured, and setUpMediaRouteButton is not
        // called.
        if (b_2.shared(context) != null) {
            CastButtonFactory.setUpMediaRouteButton(context, button);
        }
    }
}
