package app.serialization;

// A response body as read from the network, before conversion.
public final class RawResponse {
    public final okhttp3.ResponseBody body;

    /**
     * The body is kept unread. An okhttp body can be read only once.
     */
    public RawResponse(okhttp3.ResponseBody body) {
        this.body = body;
    }
}
