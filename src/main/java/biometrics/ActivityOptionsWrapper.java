package biometrics;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/**
 * BiometricPrompt under the name the splash screen builds; it is also the BiometricAuth and the
 * prompts.ActivityOptionsWrapper the splash routines read it as.
 */
public class ActivityOptionsWrapper extends biometric.BiometricAuth {
    /**
     * Adds no behaviour, so it can be used wherever a BiometricAuth or
     * prompts.ActivityOptionsWrapper is expected.
     */
    public ActivityOptionsWrapper(FragmentActivity activity, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        super(activity, executor, callback);
    }
}
