package ai;

/** retrofit2.Response under the name (and member names) most callbacks use; see r0_2. */
public class Response<T> extends r0_2<T> {
    public final T body;
    public final Status rawResponse;
    public final Status raw;
    public final Status request;

    public Response(retrofit2.Response<T> delegate) {
        // Must run first: it sets a and b, which the fields below copy.
        super(delegate);
        this.body = b;
        // All three status fields share one Status object, so they always agree.
        this.rawResponse = a;
        this.raw = a;
        this.request = a;
    }

    public final T body() {
        return body;
    }

    public final boolean isSuccessful() {
        return c();
    }
}
