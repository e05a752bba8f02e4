package builder;

import android.os.Looper;

import app.result.ClientConfig;
import options.ClientOptions;

/** Builds the default API client settings: no exception mapper set, the main looper. */
public final class ConfigBuilder {
    public final int kind;
    public ClientOptions options;
    public Looper looper;

    public ConfigBuilder(int kind, Object unused) {
        this.kind = kind;
    }

    public final ClientConfig build() {
        // A null looper falls back to the main looper; options may still be null.
        return new ClientConfig(options, looper != null ? looper : Looper.getMainLooper());
    }
}
