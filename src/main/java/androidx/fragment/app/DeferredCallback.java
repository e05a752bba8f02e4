package androidx.fragment.app;

import org.json.JSONObject;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The content-details reply (kind 24 of the f_2 listener, which the content request takes): completes the
 * waiting deferred with the reply's JSON (null if it is not JSON).
 */
public final class DeferredCallback extends f_2 {
    public final Object owner;
    public final int kind;
    public final CompletableDeferred<JSONObject> deferred;

    public DeferredCallback(Object owner, int kind, CompletableDeferred<JSONObject> deferred) {
        super(owner, kind, deferred);
        this.owner = owner;
        this.kind = kind;
        this.deferred = deferred;
    }

    @Override
    public final void d(Object response) {
        JSONObject json;
        try {
            // String.valueOf turns a null reply into "null", which fails to parse, so the deferred
            // then gets null.
            json = new JSONObject(String.valueOf(response));
        } catch (Exception e) {
            json = null;
        }
        // Completed on every path, so the waiter never hangs; a second completion is ignored.
        deferred.complete(json);
    }
}
