/*
 * Sets the spatialization behavior of the audio; the builder method exists only from API 32.
 */
package audio;

import android.media.AudioAttributes;

// AudioAttributes options of API 32.
public final class Api32Attributes {
    public static void apply(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }

    private Api32Attributes() {
    }
}
