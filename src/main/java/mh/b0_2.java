package mh;

import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient under its shrunk name, built from a0_2. */
public class b0_2 extends OkHttpClient {

    public b0_2(a0_2 builder) {
        // Settings are read once here, so later changes to builder do not affect this client.
        super(builder.toBuilder());
    }
}
