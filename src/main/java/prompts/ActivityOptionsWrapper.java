package prompts;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/** BiometricPrompt under another name: shows the system fingerprint prompt for an activity. */
public class ActivityOptionsWrapper extends BiometricPrompt {
    public ActivityOptionsWrapper(FragmentActivity activity, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        // Authentication callbacks run on the given executor, and the prompt is hosted in this
        // activity.
        super(activity, executor, callback);
    }
}
