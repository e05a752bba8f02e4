package ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short message bar on the given screen, near the view whose id is passed, tinted by its
 * type: "success" green, "error" red, "warning" amber, any other type the default colour.
 */
public final class SnackbarBuilder {
    public final Context context;
    public final int kind;

    public SnackbarBuilder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final void show(String message, String type, Activity activity, int anchorId) {
        View anchor = activity.findViewById(anchorId);
        // Falls back to the content view when the id is absent from this screen's layout.
        if (anchor == null) {
            anchor = activity.findViewById(android.R.id.content);
        }
        Snackbar snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG);
        // Type match is exact and case-sensitive; null or unknown types keep the theme colour.
        if ("success".equals(type)) {
            snackbar.setBackgroundTint(Color.parseColor("#2E7D32"));
        } else if ("error".equals(type)) {
            snackbar.setBackgroundTint(Color.parseColor("#C62828"));
        } else if ("warning".equals(type)) {
            snackbar.setBackgroundTint(Color.parseColor("#EF6C00"));
        }
        snackbar.show();
    }
}
