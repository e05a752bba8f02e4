package app.serialization;

// The result of running a Call: the raw okhttp response and the converted body.
public final class Response {
    public final okhttp3.Response raw;
    public final Object body;

    public Response(okhttp3.Response raw, Object body) {
        this.raw = raw;
        this.body = body;
    }

    /**
     * Follows the raw status alone: true for 200 to 299, whatever the converted body holds.
     */
    public boolean isSuccessful() {
        return raw.isSuccessful();
    }
}
