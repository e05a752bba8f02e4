package mh;

import okhttp3.MediaType;
import okio.BufferedSource;

/**
 * okhttp3.ResponseBody under its shrunk name (j = string()). It wraps the body the client
 * received; the converter in ai.b_2 makes these for calls declared with mh.ResponseBody.
 */
public class l0_2 extends okhttp3.ResponseBody {
    private final okhttp3.ResponseBody delegate;

    public l0_2(okhttp3.ResponseBody delegate) {
        this.delegate = delegate;
    }

    /**
     * Type, length and source all come from the delegate, so closing this closes the delegate's
     * source.
     */
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        return delegate.source();
    }

    /** string(): reads the whole body as text; a read failure surfaces unchecked, as from Kotlin. */
    public final String j() {
        // string() consumes the body, so j() works only once per response.
        try {
            return string();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
