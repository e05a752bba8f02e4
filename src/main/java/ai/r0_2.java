package ai;

/**
 * retrofit2.Response under its shrunk name: a = the raw status line holder (a.J = HTTP code),
 * b = the converted body, c = the error body, c() = isSuccessful(). It wraps the real response.
 */
public class r0_2<T> {
    public final Status a;
    public final T b;
    public final mh.l0_2 c;
    private final retrofit2.Response<T> delegate;

    public r0_2(retrofit2.Response<T> delegate) {
        this.delegate = delegate;
        // Only the code is copied; headers and message stay reachable through delegate().
        this.a = new Status(delegate.code());
        // Null for non-2xx replies, since Retrofit converts only successful bodies.
        this.b = delegate.body();
        okhttp3.ResponseBody errorBody = delegate.errorBody();
        // Null on success, so at most one of b and c is set.
        this.c = errorBody != null ? new mh.ResponseBody(errorBody) : null;
    }

    /** isSuccessful(): the HTTP code is in 200..299. */
    public final boolean c() {
        return delegate.isSuccessful();
    }

    /** The real Retrofit response this one wraps. */
    public final retrofit2.Response<T> delegate() {
        return delegate;
    }

    /** The raw okhttp response's status code, under the names the decompiled callers read. */
    public static final class Status {
        public final int J;
        public final int code;
        public final int statusCode;

        /**
         * One code under three names, e.g. 404 in J, code and statusCode alike.
         */
        Status(int code) {
            this.J = code;
            this.code = code;
            this.statusCode = code;
        }
    }
}
