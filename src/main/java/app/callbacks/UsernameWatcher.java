/*
 * Watches a username field and checks each edit against the server. afterTextChanged sends a
 * verifyUsername request once the text is longer than three characters, passing the status view,
 * field, activity, both state objects and the text to PinVerifyCallback; shorter text shows a
 * required message instead. onTextChanged clears the message and icons when the field becomes
 * empty.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import api.ApiServiceFactory;
import api.MobileApiService;

import com.google.android.material.textfield.TextInputEditText;
import com.zentebex.joy.joymob.SplashScreenActivity;

public final class UsernameWatcher implements TextWatcher {

    public final TextView statusView;
    public final TextInputEditText usernameField;
    /**
     * Neither this nor stateHolder is used here; both pass unchanged to PinVerifyCallback.
     */
    public final pg.n_2 state;
    public final SplashScreenActivity activity;
    public final pg.p_2 stateHolder;

    public UsernameWatcher(TextView textView, TextInputEditText textInputEditText, pg.n_2 errorFlag, SplashScreenActivity splashScreenActivity, pg.p_2 usernameHolder) {
        this.statusView = textView;
        this.usernameField = textInputEditText;
        this.state = errorFlag;
        this.activity = splashScreenActivity;
        this.stateHolder = usernameHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        kc.i0_2.j("s", editable);
        // "abc" (3 characters) shows the required message; "abcd" sends a request.
        if (editable.length() > 3) {
            // Clears icons left by an earlier check before the new result arrives.
            this.usernameField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            MobileApiService mobileApiService = (MobileApiService) ApiServiceFactory.createService();
            mh.x_2 requestBuilder = new mh.x_2();
            requestBuilder.c(mh.z_2.g);
            requestBuilder.a("username", editable.toString());
            // Every qualifying edit starts its own request with the username as a form field.
            mobileApiService.verifyUsername(requestBuilder.b()).M(new PinVerifyCallback(this.statusView, this.state, this.activity, this.usernameField, this.stateHolder, editable));
            return;
        }
        // Android calls onTextChanged before afterTextChanged, so deleting to empty first clears
        // the message and then lands here, leaving "* Username is Required." shown.
        this.statusView.setText("* Username is Required.");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        kc.i0_2.j("s", charSequence);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        kc.i0_2.j("s", charSequence);
        if (charSequence.length() == 0) {
            this.statusView.setText("");
            this.usernameField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
