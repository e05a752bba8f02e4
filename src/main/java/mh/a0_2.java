package mh;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * okhttp3.OkHttpClient.Builder under its shrunk name. r and s are the two timeouts (in
 * milliseconds) the factory sets: r the connect timeout, s the read timeout; 0 keeps OkHttp's
 * default.
 */
public final class a0_2 {
    public int r;
    public int s;

    public a0_2() {
    }

    /** The real builder with these settings applied. */
    OkHttpClient.Builder toBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Values of 0 or below are skipped, which leaves OkHttp's default in place, because OkHttp
        // rejects negative timeouts.
        if (r > 0) {
            builder.connectTimeout(r, TimeUnit.MILLISECONDS);
        }
        // Milliseconds, so 30 seconds must be given as 30000.
        if (s > 0) {
            builder.readTimeout(s, TimeUnit.MILLISECONDS);
        }
        return builder;
    }
}
