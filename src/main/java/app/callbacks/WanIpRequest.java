/*
 * A request whose response parsing depends on kind. With kind 1 a 200 response is decoded to text,
 * its "wan_ip" value is stored in AppState.wanIp, and the body string becomes the result; any
 * other status becomes an error result. Other kinds defer to the superclass parser.
 */
package app.callbacks;

import api.AppState;

import org.json.JSONObject;

public final class WanIpRequest extends v3.h_2 {

    public final int kind;

    public WanIpRequest(int kind, u3.m_2 errorListener, u3.n_2 listener, String str) {
        super(0, errorListener, listener, str);
        this.kind = kind;
    }

    @Override
    public final u3.o_2 o(u3.j_2 networkResponse) {
        try {
            switch (this.kind) {
                case 1:
                    Integer num = networkResponse.a;
                    // A null status or any other code, such as 404, gives the error "Non-OK status
                    // code: 404".
                    if (num != null && num.intValue() == 200) {
                        byte[] bArr = networkResponse.b;
                        kc.i0_2.i("data", bArr);
                        String str = new String(bArr, wg.a_2.a);
                        JSONObject jSONObject = new JSONObject(str);
                        String string = jSONObject.getString("wan_ip");
                        kc.i0_2.j("<set-?>", string);
                        // Stored as a side effect while parsing, before the result is delivered to
                        // the listener.
                        AppState.wanIp = string;
                        return new u3.o_2(str, com.bumptech.glide.e_2.P(networkResponse));
                    }
                    return new u3.o_2(new u3.p_2("Non-OK status code: " + num));
                default:
                    return super.o(networkResponse);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, including a JSONException from a missing
            // "wan_ip"; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JSON parsing without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
