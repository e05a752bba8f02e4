package alerts;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** The Material alert dialog builder, themed by the style the caller passes. */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    /**
     * A theme id of 0 keeps the theme the context's attributes choose.
     */
    public AlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }
}
