/*
 * Immutable pair of client options and a Looper; DEFAULT is built once, at class load, by a
 * ConfigBuilder given 20 and null.
 */
package app.result;

import android.os.Looper;

import builder.ConfigBuilder;
import options.ClientOptions;

public final class ClientConfig {
    public static final ClientConfig DEFAULT = new ConfigBuilder(20, null).build();
    public final ClientOptions options;
    public final Looper looper;

    public ClientConfig(ClientOptions options, Looper looper) {
        this.options = options;
        this.looper = looper;
    }
}
