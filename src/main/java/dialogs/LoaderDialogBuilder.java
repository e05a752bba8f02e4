package dialogs;

import android.content.Context;
import android.view.View;

/**
 * Builds the loading dialog that shows a spinner view while a request runs.
 */
public final class LoaderDialogBuilder extends DialogBuilder {

    public LoaderDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public LoaderDialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }
}
