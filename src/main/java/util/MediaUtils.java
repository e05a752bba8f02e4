package util;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Util;

/** ExoPlayer's Util.parseXsDateTime: an xs:dateTime string as milliseconds since the epoch. */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static long parseDateTime(String value) throws ParserException {
        // Throws ParserException when the text is not a valid xs:dateTime.
        return Util.parseXsDateTime(value);
    }
}
