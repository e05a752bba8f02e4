/*
 * Callback that reacts to a string response for one row of a SessionAdapter, with the
 * constructor's argument order choosing the behavior. Kind 0 stores the response as the adapter's
 * filterText and starts a country lookup for that row's session IP. Kind 1 reads the "error" field
 * of a JSON reply and then either removes the row or clears the stored sessions. Checked
 * exceptions such as JSONException leave d unwrapped through rethrow.
 */
package api;

import android.content.Context;

import app.callbacks.WanIpRequest;
import app.model.SessionModel;

import com.zentebex.joy.joymob.localDB.Session;

import d2.a1_2;

import kc.Intrinsics;

import org.json.JSONObject;

public final class ResponseHandler implements u3.n_2 {
    public final int kind;
    public final SessionAdapter owner;
    public final int position;
    public final SessionViewHolder holder;

    public ResponseHandler(SessionAdapter owner, int position, SessionViewHolder holder) {
        this.kind = 1;
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Sets the same fields as the constructor above; only the swapped order of holder and position
     * marks kind 0.
     */
    public ResponseHandler(SessionAdapter owner, SessionViewHolder holder, int position) {
        this.kind = 0;
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }


    @Override
    public final void d(Object response) {
        try {
            int defaultFilter;
            int kind = this.kind;
            int position = this.position;
            a1_2 mHolder = this.holder;
            SessionAdapter owner = this.owner;
            switch (kind) {
                case 0:
                    String result = (String) response;
                    defaultFilter = SessionViewHolder.DEFAULT_MODE;
                    // Both viewType branches store the response the same way, so filterText
                    // becomes the response for any view type.
                    switch (owner.viewType) {


                        case 0:
                            Intrinsics.j("<set-?>", result);
                            owner.filterText = result;
                            break;
                        default:
                            Intrinsics.j("<set-?>", result);
                            owner.filterText = result;
                            break;
                    }
                    u3.l_2 requestQueue = t5.b_2.d(mHolder.a.getContext());
                    // The lookup URL is built from the ip of the session at the captured position,
                    // and the reply goes to n2.h_2 together with the stored response text.
                    String buildString = u.h_2.b(new StringBuilder("https://ipinfo.io/"), ((SessionModel) owner.getItems().get(position)).ip, "/country");
                    n2.h_2 responseListener = new n2.h_2(owner, mHolder, result, 16);
                    h6.f_2 errorListener = new h6.f_2(12);
                    requestQueue.a(new WanIpRequest(7, errorListener, responseListener, buildString));
                    return;

                default:
                    String body = (String) response;
                    defaultFilter = SessionViewHolder.DEFAULT_MODE;
                    // Only an "error" value whose text is "false" leads to any action; any other
                    // value does nothing, and a missing key or malformed JSON throws JSONException
                    // out of d through rethrow.
                    if (new JSONObject(body.toString()).getString("error").equals("false")) {
                        // When currentText is "Profile", only the row at position is removed from
                        // the adapter's list and owner.d() runs; otherwise every stored session is
                        // deleted and d_2(4).b runs with the row's context.
                        if (Intrinsics.a(owner.currentText, "Profile")) {
                            owner.getItems().remove(position);
                            owner.d();
                        } else {
                            Context context = mHolder.a.getContext();
                            Intrinsics.i("getContext(...)", context);
                            e2.v req = d5.l_2.f(context, Session.class, "dbSessions");
                            req.j = true;
                            Session sessionDatabase = (Session) req.b();
                            sessionDatabase.sessionDao().deleteAll();
                            android.support.v4.media.d_2 action = new android.support.v4.media.d_2(4);
                            Context context1 = mHolder.a.getContext();
                            Intrinsics.i("getContext(...)", context1);
                            action.b(context1);
                        }
                    }
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // throws checked exceptions from d(Object) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(th), so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
