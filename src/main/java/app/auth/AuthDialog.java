/*
 * Dialog for the login flow, themed with a dedicated dialog style and tied to the LoginFragment
 * that created it.
 */
package app.auth;

import android.app.Dialog;

import androidx.fragment.app.a0_2;

import com.zentebex.joy.joymob.R;

public final class AuthDialog extends Dialog {
    public final LoginFragment owner;

    public AuthDialog(LoginFragment owner, a0_2 context) {
        // The style resource is applied through the superclass constructor, so it cannot be
        // changed after creation.
        super(context, R.style.com_facebook_auth_dialog);
        this.owner = owner;
    }

    /**
     * Back presses end in the default Dialog behaviour from super.onBackPressed().
     */
    @Override
    public final void onBackPressed() {
        this.owner.getClass();
        super.onBackPressed();
    }
}
