/*
 * Immutable record that ties a string key to a built client value and the ClientKey that owns it.
 */
package app.result;

import clientbuilder.ClientBuilder;

public final class ClientEntry {
    public final ClientKey owner;
    public final com.bumptech.glide.d_2 value;
    public final String key;

    public ClientEntry(String key, ClientBuilder value, ClientKey owner) {
        this.key = key;
        this.value = value;
        this.owner = owner;
    }
}
