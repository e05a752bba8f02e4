package network;

/** retrofit2.Response without a type argument, as the Kotlin callbacks name it; see ai.r0_2. */
public class Response extends ai.Response<Object> {

    /**
     * Wraps the typed Retrofit response; the body is seen as Object.
     */
    public Response(retrofit2.Response<Object> delegate) {
        super(delegate);
    }
}
