/*
 * Shows the category dialog when the clicked view is tapped, and wires the dialog's close button
 * to dismiss it at that moment.
 */
package support;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

// Opens the category dialog; its close button dismisses it.
public final class CategoryClickListener implements View.OnClickListener {
    public final Activity activity;
    public final View categoryList;
    public final View closeButton;
    public final Dialog dialog;
    public final int kind;

    public CategoryClickListener(Activity activity, View categoryList, View closeButton, Dialog dialog, int kind) {
        this.activity = activity;
        this.categoryList = categoryList;
        this.closeButton = closeButton;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The close listener is set again on every click, before the dialog is shown, so the close
        // button already works once the dialog appears.
        closeButton.setOnClickListener(view -> dialog.dismiss());
        // A dialog is never shown over an activity that is finishing; the click then does nothing
        // visible.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
