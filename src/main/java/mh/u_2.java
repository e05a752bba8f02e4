package mh;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * okhttp3.HttpUrl under its shrunk name: d = host, f = path segments, k = the hex digits used
 * for percent-encoding. It wraps the real URL (url).
 */
public final class u_2 {
    /**
     * Uppercase digits as percent-encoding writes them, for example a space becomes %20.
     */
    public static final char[] k = "0123456789ABCDEF".toCharArray();

    public final HttpUrl url;
    public final String d;
    public final List<String> f;

    public u_2(HttpUrl url) {
        this.url = url;
        // Host and segments are read once; HttpUrl is immutable, so they stay in step with url.
        this.d = url.host();
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
