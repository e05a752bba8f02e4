package app.broadcast;

import android.view.View;
import android.widget.AdapterView;

// A click on a dialog list item: tells the params' listener, and dismisses unless single choice.
public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final int kind;
    public final DialogController controller;

    public ListItemClickListener(DialogParams params, int kind, DialogController controller) {
        this.params = params;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reports the tapped position to the params' listener, so onClickListener must be set
        // before any item can be clicked.
        params.onClickListener.onClick(controller.dialog, position);
        // A single-choice list stays open so the choice can still change.
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}
