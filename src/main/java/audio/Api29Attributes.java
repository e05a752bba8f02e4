/*
 * Sets whether other apps may capture this audio; the builder method exists only from API 29.
 */
package audio;

import android.media.AudioAttributes;

// AudioAttributes options of API 29.
public final class Api29Attributes {
    public static void apply(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }

    private Api29Attributes() {
    }
}
