/*
 * Collects alert-dialog settings in a shared Params object and turns them into a g.i_2 dialog. The
 * setters only record values and return the builder for chaining, and create() applies whatever is
 * set when it runs. show() and createDialog() build and display in one step. Params is never
 * cleared, so each later create() reuses the same settings, and setter calls affect only dialogs
 * created after them.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Builds an alert dialog: the settings collect in params (callers also write params.message and
 * params.cancelable directly) and each create() makes a new dialog from them.
 */
public class DialogBuilder {

    /**
     * A mutable holder whose fields stay null until set, apart from cancelable, which starts true;
     * create() skips any field that is still null.
     */
    public static final class Params {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public View view;
        /**
         * Because this defaults to true, a dialog made without setCancelable can be cancelled, and
         * create() also turns on cancel-on-touch-outside for it.
         */
        public boolean cancelable = true;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
        public CharSequence neutralText;
        public DialogInterface.OnClickListener neutralListener;

        Params(Context context) {
            this.context = context;
        }
    }

    public final Params params;
    public final int themeResId;

    /**
     * Every dialog this builder creates gets this theme unchanged.
     */
    public DialogBuilder(Context context, int themeResId) {
        this.params = new Params(context);
        this.themeResId = themeResId;
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.params.title = title;
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.params.message = message;
        return this;
    }

    public DialogBuilder setView(View view) {
        this.params.view = view;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.params.cancelable = cancelable;
        return this;
    }

    /**
     * The text and the listener are stored as a pair, but create() adds the button only when the
     * text is non-null, so a listener given with null text has no effect.
     */
    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.params.positiveText = text;
        this.params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.params.negativeText = text;
        this.params.negativeListener = listener;
        return this;
    }

    public DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.params.neutralText = text;
        this.params.neutralListener = listener;
        return this;
    }

    /**
     * Each call constructs a fresh dialog from the current params and does not show it.
     */
    public g.i_2 create() {
        Params p = this.params;
        g.i_2 dialog = new g.i_2(p.context, this.themeResId);
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.view != null) {
            dialog.setView(p.view);
        }
        // Buttons are keyed by the DialogInterface constants, so each of the three slots holds at
        // most one button.
        if (p.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        }
        if (p.neutralText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, p.neutralText, p.neutralListener);
        }
        // Cancel-on-touch-outside is turned on only when cancelable is true; otherwise it is not
        // called.
        dialog.setCancelable(p.cancelable);
        if (p.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }

    /** The callers configure and use the dialog it gives as one already on screen: it is shown, as show() does. */
    public g.i_2 createDialog() {
        return show();
    }

    /**
     * Builds through create() and then shows the dialog, so the caller receives one already on
     * screen.
     */
    public g.i_2 show() {
        g.i_2 dialog = create();
        dialog.show();
        return dialog;
    }
}
