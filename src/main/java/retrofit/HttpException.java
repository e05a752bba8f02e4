package retrofit;

/** retrofit2.HttpException for a non-2xx response, made from the wrapped real response. */
public class HttpException extends retrofit2.HttpException {

    public HttpException(ai.r0_2<?> response) {
        // The base exception takes its code and message from the delegated response.
        super(response.delegate());
    }
}
