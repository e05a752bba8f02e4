/*
 * Delivers one TypefaceResult in a way chosen by kind. Kind 0 hands it to a single
 * TypefaceResultListener and swaps a null result for a -3 failure. Any other kind treats target as
 * a String key into TypefaceLoader.pendingRequests and passes the result to every Callback queued
 * under that key. accept casts its argument and routes both kinds to dispatch.
 */
package app.fonts;

import callbacks.TypefaceResultListener;

import function.Callback;

import java.util.ArrayList;

public final class ResultCallback implements Callback {
    public final int kind;
    public final Object target;

    public ResultCallback(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    public final void dispatch(TypefaceResult result) {
        switch (this.kind) {
            case 0:
                if (result == null) {
                    result = new TypefaceResult(-3);
                }
                ((TypefaceResultListener) this.target).onResult(result);
                return;
            default:
                ArrayList callbacks;
                // The list is taken and removed under the shared lock, so it is delivered at most
                // once. The callbacks then run outside the lock, and a missing key means nothing
                // is sent.
                synchronized (TypefaceLoader.lock) {
                    callbacks = (ArrayList) TypefaceLoader.pendingRequests.get((String) this.target);
                    if (callbacks == null) {
                        return;
                    }
                    TypefaceLoader.pendingRequests.remove((String) this.target);
                }
                for (int i2 = 0; i2 < callbacks.size(); i2++) {
                    ((Callback) callbacks.get(i2)).accept(result);
                }
                return;
        }
    }

    @Override // function.Callback
    public final void accept(Object obj) {
        TypefaceResult result = (TypefaceResult) obj;
        switch (this.kind) {
            case 0:
                dispatch(result);
                return;
            default:
                dispatch(result);
                return;
        }
    }
}
