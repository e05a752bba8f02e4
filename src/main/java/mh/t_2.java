package mh;

import okhttp3.HttpUrl;

/** okhttp3.HttpUrl.Builder under its shrunk name: c = parse (against an optional base), a = build. */
public final class t_2 {
    private HttpUrl url;

    public t_2() {
    }

    /** Parses input, relative to base when base is given; a malformed URL throws IllegalArgumentException. */
    public t_2 c(u_2 base, String input) {
        // HttpUrl.get throws on malformed input by itself; resolve returns null instead, which is
        // caught below.
        HttpUrl parsed = base != null ? base.url.resolve(input) : HttpUrl.get(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.url = parsed;
        return this;
    }

    /**
     * Calling a() before any successful c() throws; a failed c() keeps the earlier URL.
     */
    public u_2 a() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new u_2(url);
    }
}
