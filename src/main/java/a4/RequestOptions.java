package a4;

/** Options a request is transformed with. */
public class RequestOptions {
}
