/*
 * Builds an alert dialog while keeping the message and the cancelable flag in its own Params a.
 * create() copies them into the inherited params just before building, so setCancelable and writes
 * to a.f take effect only then. f and g set the negative and positive buttons and return this for
 * chaining.
 */
package sa;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The alert dialog builder under its short name: a.f is the message, a.k the cancelable flag,
 * f/g set the negative/positive buttons and e() shows the dialog.
 */
public class b_2 extends dialogs.DialogBuilder {

    public static final class Params {
        public CharSequence f;
        public boolean k = true;
    }

    public final Params a = new Params();

    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public b_2 setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public b_2 setView(View view) {
        super.setView(view);
        return this;
    }

    @Override
    public b_2 setCancelable(boolean cancelable) {
        // Only a.k changes here; the inherited params get it in create().
        this.a.k = cancelable;
        return this;
    }

    public b_2 f(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public b_2 g(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    @Override
    public g.i_2 create() {
        // A null a.f leaves any message already on params in place. Because k defaults to true,
        // the dialog stays cancelable unless setCancelable(false) ran.
        if (this.a.f != null) {
            this.params.message = this.a.f;
        }
        this.params.cancelable = this.a.k;
        return super.create();
    }

    public g.i_2 e() {
        return show();
    }
}
