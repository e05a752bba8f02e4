/*
 * Routes clicks on the selection screen by mode. Mode 0 queues a form request to the user-session
 * endpoint on the queue from LoaderRegistry, with a SelectionResponseHandler in mode 1 for the
 * reply and an ErrorHandler for failures. Mode 1 animates the clicked view with "LIVE", and any
 * other mode animates it with "VOD".
 */
package app.callbacks;

import android.view.View;

import com.zentebex.joy.joymob.SelectionActivity;

import loaders.LoaderRegistry;
import network.ErrorHandler;
import com.android.volley.RequestQueue;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectionActivity activity;

    public SelectionClickListener(SelectionActivity selectionActivity, int i) {
        this.mode = i;
        this.activity = selectionActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectionActivity selectionActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = SelectionActivity.INITIAL_STATE;
                RequestQueue queue = LoaderRegistry.getQueue(selectionActivity);
                SelectionResponseHandler selectionResponseHandler = new SelectionResponseHandler(selectionActivity, 1);
                ErrorHandler errorHandler = new ErrorHandler(18);
                // The request only joins the queue, so its reply reaches the handler after onClick
                // has returned.
                queue.add(new FormRequest("https://api.streaming.example/creatives/tv/api/v1/common/userSessionNew.php", selectionActivity, selectionResponseHandler, errorHandler, 1));
                return;
            case 1:
                int i2 = SelectionActivity.INITIAL_STATE;
                // Throws when onClick receives a null view, since the animation needs the clicked
                // view.
                Intrinsics.checkNotNull(view);
                selectionActivity.animateView(view, "LIVE");
                return;
            default:
                int i3 = SelectionActivity.INITIAL_STATE;
                Intrinsics.checkNotNull(view);
                selectionActivity.animateView(view, "VOD");
                return;
        }
    }
}
