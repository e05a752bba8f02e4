/*
 * Adapts one Retrofit call to the several callback spellings the callers use. Each M overload
 * wraps its callback in a private Listener, and dispatch enqueues one Retrofit callback on H. That
 * callback wraps each real response in network.Response before passing it on, and passes failures
 * on as the same Throwable. The enqueue overloads route to M, except the retrofit2.Callback one,
 * which goes straight to H. Execution, cancel, request and timeout also go straight to H, so this
 * object keeps no state beyond its two fields.
 */
package ai;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;

/**
 * The call a service method returns (Retrofit's executor-backed call under its shrunk name):
 * G = the executor callbacks run on, H = the real Retrofit call. Every enqueue spelling hands
 * the callback to H, wrapping the real response in network.Response (which is also an
 * ai.Response and an ai.r0_2).
 */
public final class l_2 implements network.Call {
    public final Executor G;
    public final retrofit2.Call<Object> H;

    public l_2(Executor callbackExecutor, retrofit2.Call<Object> delegate) {
        this.G = callbackExecutor;
        this.H = delegate;
    }

    /**
     * Funnels all three callback types through one path, so the response wrapping lives in one
     * place; each call enqueues H exactly once.
     */
    private void dispatch(Listener listener) {
        H.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(retrofit2.Call<Object> call, retrofit2.Response<Object> response) {
                listener.onResponse(new network.Response(response));
            }

            @Override
            public void onFailure(retrofit2.Call<Object> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /** One callback, whatever its name. */
    private interface Listener {
        void onResponse(network.Response response);

        void onFailure(Throwable t);
    }

    @Override
    public void M(f_2 callback) {
        dispatch(new Listener() {
            @Override
            public void onResponse(network.Response response) {
                // The callback gets this wrapper as its call, not H, so cloning or cancelling
                // through it reaches l_2's own methods.
                callback.h(l_2.this, response);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.d(l_2.this, t);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void M(Callback callback) {
        dispatch(new Listener() {
            @Override
            public void onResponse(network.Response response) {
                callback.onResponse(l_2.this, response);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(l_2.this, t);
            }
        });
    }

    @Override
    public void M(network.Callback callback) {
        dispatch(new Listener() {
            @Override
            public void onResponse(network.Response response) {
                callback.onResponse(l_2.this, response);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(l_2.this, t);
            }
        });
    }

    @Override
    public void enqueue(f_2 callback) {
        M(callback);
    }

    @Override
    public void enqueue(Callback callback) {
        M(callback);
    }

    @Override
    public void enqueue(network.Callback callback) {
        M(callback);
    }

    /**
     * This spelling gets the bare retrofit2.Response, unlike the other enqueue overloads.
     */
    @Override
    public void enqueue(retrofit2.Callback<Object> callback) {
        H.enqueue(callback);
    }

    /**
     * Blocks the calling thread and throws IOException when the request fails; execute() below
     * returns the same response unwrapped.
     */
    @Override
    public network.Response e() throws IOException {
        return new network.Response(H.execute());
    }

    @Override
    public retrofit2.Response<Object> execute() throws IOException {
        return H.execute();
    }

    @Override
    public boolean isExecuted() {
        return H.isExecuted();
    }

    @Override
    public void cancel() {
        H.cancel();
    }

    @Override
    public boolean isCanceled() {
        return H.isCanceled();
    }

    /**
     * A Retrofit call runs only once, so clone gives a fresh underlying call with the same
     * executor for a retry.
     */
    @Override
    public l_2 clone() {
        return new l_2(G, H.clone());
    }

    @Override
    public Request request() {
        return H.request();
    }

    @Override
    public Timeout timeout() {
        return H.timeout();
    }
}
