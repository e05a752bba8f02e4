package app.serialization;

// Receives the outcome of an enqueued Call.
public interface Callback {
    void onResponse(Call call, Response response);

    /**
     * Receives the throwable when the call yields no Response.
     */
    void onFailure(Call call, Throwable t);
}
