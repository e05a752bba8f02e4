package requests;

/** A Volley string request (POST form or GET) under this name; see v3.h_2. */
public class FormRequest extends requests.Request {

    public FormRequest(int method, Object errorListener, Object listener, String url) {
        // All four arguments pass unchanged, in order, to requests.Request.
        super(method, errorListener, listener, url);
    }
}
