/*
 * Handles the reply to the password-reset request that ActionClickListener sends in mode 0. Both
 * callbacks first clear the fragment's isShown flag so the user can send again, then show a long
 * Toast. That Toast is a fixed apology on error, or a message chosen from the server's text on a
 * response.
 */
package api;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public final class ForgotPasswordListener implements u3.n_2, u3.m_2 {
    public final WebSheetFragment owner;

    public ForgotPasswordListener(WebSheetFragment webSheetFragment) {
        this.owner = webSheetFragment;
    }

    @Override
    public final void h(u3.p_2 requestError) {
        WebSheetFragment webSheetFragment = this.owner;
        webSheetFragment.isShown = false;
        Toast.makeText(webSheetFragment.m(), "There is something wrong, Please try again after some time", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void d(Object obj) {
        WebSheetFragment webSheetFragment = this.owner;
        // The cast sits outside the try, so the handler below does not catch a non-String reply.
        String response = (String) obj;
        int unset = WebSheetFragment.UNSET;
        try {
            // Cleared before any parsing, so a later NullPointerException still leaves the flag
            // reset.
            webSheetFragment.isShown = false;
            // Only an "Email Sent" reply empties the user-name field; the SMS replies leave it as
            // typed.
            if (kc.i0_2.a(wg.i_2.I0(response.toString()).toString(), "Email Sent")) {
                Toast.makeText(webSheetFragment.m(), "Email has been sent to your registered Email", Toast.LENGTH_LONG).show();
                TextView userNameView = webSheetFragment.userNameInput;
                if (userNameView == null) {
                    kc.i0_2.F("txtUserName");
                    throw null;
                }
                userNameView.setText("");
            } else {
                Context hostContext;
                String message;
                if (kc.i0_2.a(wg.i_2.I0(response).toString(), "SMS Sent")) {
                    hostContext = webSheetFragment.m();
                    message = "Password reset link has been sent to registered mobile number";
                } else if (kc.i0_2.a(wg.i_2.I0(response).toString(), "Email and SMS Sent")) {
                    hostContext = webSheetFragment.m();
                    message = "Password reset link has been sent to registered email and mobile number";
                } else {
                    hostContext = webSheetFragment.m();
                    // Any reply text that matches none of the three known strings is shown to the
                    // user as it came.
                    message = wg.i_2.I0(response).toString();
                }
                Toast.makeText(hostContext, message, Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
