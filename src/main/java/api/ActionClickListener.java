/*
 * Handles clicks on three controls of a WebSheetFragment, chosen by mode. Mode 0 sends a
 * password-reset form request and mode 1 calls forgetUsername on the service; any other value
 * copies a fixed website link to the clipboard. Modes 0 and 1 read the text of the fragment's
 * userNameInput and use its isShown flag as a busy marker. The flag is set before a request goes
 * out and, for mode 0, is cleared again by ForgotPasswordListener when a reply or an error
 * arrives. Every branch reports to the user through a long Toast.
 */
package api;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.callbacks.FormRequest;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0, 1, or any other value for the clipboard path.
     */
    public final int mode;
    public final WebSheetFragment fragment;

    public ActionClickListener(WebSheetFragment webSheetFragment, int mode) {
        this.mode = mode;
        this.fragment = webSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // Becomes 1 only when the entered text is non-empty. For example, an empty field leaves it
        // at 0, so no request is sent.
        int i = 0;
        int action = this.mode;
        WebSheetFragment webSheetFragment = this.fragment;
        switch (action) {
            case 0:
                // isShown blocks a second request while one is in flight. A click while it is true
                // only shows "Please wait".
                if (!webSheetFragment.isShown) {
                    webSheetFragment.isShown = true;
                    try {
                        androidx.appcompat.widget.AppCompatEditText userNameInput = webSheetFragment.userNameInput;
                        if (userNameInput != null) {
                            CharSequence text = userNameInput.getText();
                            kc.i0_2.g(text);
                            if (text.length() > 0) {
                                i = 1;
                            }
                            if (i != 0) {
                                // The flag stays true after sending. A ForgotPasswordListener
                                // fills both listener slots; it clears the flag in h on failure
                                // and in d on a response.
                                t5.b_2.d(webSheetFragment.m()).a(new FormRequest("https://myapp.provider.example:81/CustomerPortal/forgotPasswordApi_v2.php", webSheetFragment, new ForgotPasswordListener(webSheetFragment), new ForgotPasswordListener(webSheetFragment), 3));
                                return;
                            }
                            // Nothing was sent, so the flag is cleared at once to let the user
                            // retry.
                            webSheetFragment.isShown = false;
                            Toast.makeText(webSheetFragment.m(), "Please enter userID", Toast.LENGTH_LONG).show();
                            return;
                        }
                        kc.i0_2.F("txtUserName");
                        // A null input field ends here. The resulting exception is caught and
                        // printed below, so the click shows nothing.
                        throw null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    Toast.makeText(webSheetFragment.m(), "Please wait", Toast.LENGTH_LONG).show();
                    return;
                }
            case 1: {
                int unset = WebSheetFragment.UNSET;
                try {
                    // Default message for the empty-field case. The busy branch swaps it for
                    // "Please wait", so one Toast call at the end serves both cases.
                    String str = "Please enter userID";
                    Context context;
                    if (!webSheetFragment.isShown) {
                        webSheetFragment.isShown = true;
                        androidx.appcompat.widget.AppCompatEditText userNameInput = webSheetFragment.userNameInput;
                        if (userNameInput != null) {
                            CharSequence text2 = userNameInput.getText();
                            kc.i0_2.g(text2);
                            if (text2.length() > 0) {
                                i = 1;
                            }
                            if (i != 0) {
                                Object create = ApiServiceFactory.createService();
                                mh.x_2 requestBuilder = new mh.x_2();
                                requestBuilder.c(mh.z_2.g);
                                androidx.appcompat.widget.AppCompatEditText emailInput = webSheetFragment.userNameInput;
                                if (emailInput != null) {
                                    // The EMAIL part is filled from the same userNameInput field
                                    // that was checked above.
                                    requestBuilder.a("EMAIL", String.valueOf(emailInput.getText()));
                                    ((MobileApiService) create).forgetUsername(requestBuilder.b()).M(new androidx.fragment.app.h0_2(webSheetFragment, 8));
                                    // No code in this method clears isShown after the request is
                                    // sent.
                                    return;
                                } else {
                                    kc.i0_2.F("txtUserName");
                                    throw null;
                                }
                            } else {
                                webSheetFragment.isShown = false;
                                context = webSheetFragment.m();
                            }
                        } else {
                            kc.i0_2.F("txtUserName");
                            throw null;
                        }
                    } else {
                        context = webSheetFragment.m();
                        str = "Please wait";
                    }
                    Toast.makeText(context, str, Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                int unset = WebSheetFragment.UNSET;
                Context appContext = webSheetFragment.k();
                // A null context leaves clipboardManager null. setPrimaryClip is then skipped,
                // while the Toast below is still shown.
                ClipboardManager clipboardManager = (ClipboardManager) (appContext != null ? appContext.getSystemService("clipboard") : null);
                // The clip carries the label "Url", with the fixed link as its text.
                ClipData newPlainText = ClipData.newPlainText("Url", "https://customer.provider.example/CustomerSignup/");
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(webSheetFragment.m(), "Website Link has been copied", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
