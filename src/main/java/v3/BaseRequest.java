package v3;

/** A Volley string request (POST form or GET) under this name; see v3.h_2. */
public class BaseRequest extends requests.Request {

    public BaseRequest(int method, Object errorListener, Object listener, String url) {
        // Takes the error listener before the listener and passes both on in that order.
        super(method, errorListener, listener, url);
    }
}
