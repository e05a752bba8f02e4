/*
 * Collects dialog settings into one DialogParams through chained setters and turns them into a
 * PinDialog. Each setter only stores a value and returns the builder. No dialog exists until
 * create() builds a new PinDialog and copies the values that are not null onto its
 * DialogController. createAndShow() is create() followed by show(). The params hold a
 * theme-wrapped context, so text loaded by resource id is resolved through the dialog's theme.
 */
package app.broadcast;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;

import app.movies.DialogDismissListener;

public class DialogBuilder {
    /**
     * Shared by all setters and read on every create() call, so calling create() twice builds two
     * dialogs from the same settings.
     */
    public final DialogParams params;
    /**
     * Keeps the theme id exactly as it was passed in, not the resolved one; create() hands it to
     * the PinDialog constructor.
     */
    public final int themeResId;

    /**
     * Delegates with the theme that PinDialog.resolveTheme picks for id 0, so the two-argument
     * constructor receives an id that is already resolved.
     */
    public DialogBuilder(Context context) {
        this(context, PinDialog.resolveTheme(context, 0));
    }

    public DialogBuilder setMessage(String text) {
        this.params.message = text;
        return this;
    }

    public DialogBuilder setNegativeButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
        DialogParams params = this.params;
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogDismissListener listener) {
        this.params.onDismissListener = listener;
        return this;
    }

    public PinDialog create() {
        final PinDialog dialog = new PinDialog(this.params.context, this.themeResId);
        View view = this.params.customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view takes precedence: when one is set, the title text and the icon are
        // ignored entirely.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence text = this.params.title;
            if (text != null) {
                controller.title = text;
                // The controller's views may not exist yet; when they do, the text is also pushed
                // straight into them.
                TextView textView = controller.titleView;
                if (textView != null) {
                    textView.setText(text);
                }
            }
            Drawable drawable2 = this.params.icon;
            if (drawable2 != null) {
                controller.icon = drawable2;
                // Clearing the resource id makes the drawable the icon source instead of any
                // earlier icon resource.
                controller.iconId = 0;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(drawable2);
                }
            }
        }
        CharSequence text2 = this.params.message;
        if (text2 != null) {
            controller.message = text2;
            TextView textView2 = controller.messageView;
            if (textView2 != null) {
                textView2.setText(text2);
            }
        }
        CharSequence text3 = this.params.positiveText;
        if (text3 != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; a button whose
            // text is null is never added.
            controller.setButton(-1, text3, this.params.positiveListener);
        }
        CharSequence text4 = this.params.negativeText;
        if (text4 != null) {
            controller.setButton(-2, text4, this.params.negativeListener);
        }
        if (this.params.adapter != null) {
            ListView alertController$RecycleListView = (ListView) this.params.inflater.inflate(controller.listLayout, (ViewGroup) null);
            // Single-choice lists use the controller's single-choice row layout, and all other
            // lists use its plain row layout.
            int itemLayout = this.params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter listAdapter = this.params.adapter;
            if (listAdapter == null) {
                listAdapter = new DialogListAdapter(this.params.context, itemLayout);
            }
            controller.adapter = listAdapter;
            controller.checkedItem = this.params.checkedItem;
            if (this.params.onClickListener != null) {
                // Item clicks are wired only when the params carry an onClickListener.
                alertController$RecycleListView.setOnItemClickListener(new ListItemClickListener(this.params, 0, controller));
            }
            if (this.params.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE, so the list keeps at most one row checked.
                alertController$RecycleListView.setChoiceMode(1);
            }
            controller.listView = alertController$RecycleListView;
        }
        View view2 = this.params.view;
        if (view2 != null) {
            controller.view = view2;
            // Zeroing the layout id and the spacing flag makes the controller use this view as
            // given.
            controller.viewLayoutResId = 0;
            controller.viewSpacingSpecified = false;
        }
        dialog.setCancelable(this.params.cancelable);
        // Outside touches cancel the dialog only when it is cancelable; a non-cancelable dialog
        // ignores both Back and outside touches.
        if (this.params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // Any cancel listener is cleared, so dismissal is reported only through onDismissListener,
        // which is set even when it is null.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(this.params.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = this.params.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    public DialogBuilder setPositiveButtonText(String text, DialogInterface.OnClickListener listener) {
        DialogParams params = this.params;
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public final PinDialog createAndShow() {
        PinDialog alert = create();
        alert.show();
        return alert;
    }

    public Context getContext() {
        return this.params.context;
    }

    public DialogBuilder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
        DialogParams params = this.params;
        params.negativeText = params.context.getText(textResId);
        params.negativeListener = listener;
        return this;
    }

    public DialogBuilder setPositiveButton(int textResId, DialogInterface.OnClickListener listener) {
        DialogParams params = this.params;
        params.positiveText = params.context.getText(textResId);
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.params.title = title;
        return this;
    }

    public DialogBuilder setView(View view) {
        this.params.view = view;
        return this;
    }

    public DialogBuilder(Context context, int themeResId) {
        // The params context is wrapped with the resolved theme, while themeResId keeps the raw
        // argument.
        this.params = new DialogParams(new ContextThemeWrapper(context, PinDialog.resolveTheme(context, themeResId)));
        this.themeResId = themeResId;
    }
}
