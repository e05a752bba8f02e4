/*
 * Passes the activity, the executor and the authentication callback unchanged to the superclass
 * constructor.
 */
package biometric;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/** BiometricPrompt under another name (see prompts.ActivityOptionsWrapper). */
public class BiometricAuth extends prompts.ActivityOptionsWrapper {
    public BiometricAuth(FragmentActivity activity, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        super(activity, executor, callback);
    }
}
