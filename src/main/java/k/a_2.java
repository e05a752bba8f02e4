package k;

import android.app.Activity;
import android.content.Context;

/**
 * The message bar builder under its shrunk name: b(message, type, activity, anchorId) shows it
 * (see ui.SnackbarBuilder).
 */
public final class a_2 {
    public final Context context;
    public final int kind;

    public a_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final void b(String message, String type, Activity activity, int anchorId) {
        // Makes a fresh SnackbarBuilder on every call from the stored context and kind; nothing is
        // kept between messages.
        new ui.SnackbarBuilder(context, kind).show(message, type, activity, anchorId);
    }
}
