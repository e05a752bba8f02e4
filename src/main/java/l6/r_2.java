package l6;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/**
 * A playback error under its short name: G is the error code (2004 a bad HTTP status, 2001 another
 * network failure, 1000 anything else).
 */
public final class r_2 {
    public final ExoPlaybackException a;
    public final int G;

    public r_2(ExoPlaybackException error) {
        this.a = error;
        this.G = code(error);
    }

    private static int code(ExoPlaybackException error) {
        // Only source errors are inspected; every other type gives 1000.
        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            Throwable cause = error.getSourceException();
            // This check must stay before HttpDataSourceException, because
            // InvalidResponseCodeException is a subclass of it; the reverse order returns 2001 for
            // both.
            if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                return 2004;
            }
            if (cause instanceof HttpDataSource.HttpDataSourceException) {
                return 2001;
            }
        }
        return 1000;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
