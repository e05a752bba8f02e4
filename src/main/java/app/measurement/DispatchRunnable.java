package app.measurement;

import app.callbacks.ApiResponseHandler;
import ai.Call;
import ai.Callback;
import ai.Response;

/**
 * Hands a call's outcome to the caller's callback on the callback executor: the handler's owner is
 * that callback and its extra the call. kind 19 delivers the response, kind 20 the failure.
 */
public final class DispatchRunnable implements Runnable {
    public final ApiResponseHandler handler;
    public final Object payload;
    public final int kind;

    public DispatchRunnable(ApiResponseHandler handler, Object payload, int kind) {
        this.handler = handler;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // owner must hold a Callback and extra a Call, or these casts throw ClassCastException.
        Callback callback = (Callback) handler.owner;
        Call call = (Call) handler.extra;
        switch (kind) {
            case 19:
                callback.onResponse(call, (Response) payload);
                break;
            // Any kind other than 19 is treated as a failure, so payload must then be a Throwable.
            default:
                callback.onFailure(call, (Throwable) payload);
                break;
        }
    }
}
