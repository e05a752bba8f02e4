package v3;

import u3.NetworkResponse;
import u3.ParsedResponse;

/**
 * A Volley string request under this name, taking the listener before the error listener;
 * parseNetworkResponse works on u3.NetworkResponse / u3.ParsedResponse. See h_2.
 */
public class TextRequest extends requests.Request {

    public TextRequest(int method, Object listener, Object errorListener, String url) {
        // Swaps the arguments so the parent receives the error listener first.
        super(method, errorListener, listener, url);
    }

    public ParsedResponse parseNetworkResponse(NetworkResponse response) {
        return new ParsedResponse(super.o(response).response);
    }

    @Override
    public u3.o_2 o(u3.j_2 response) {
        // Routes o here, so overriding parseNetworkResponse changes parsing.
        return parseNetworkResponse((NetworkResponse) response);
    }
}
