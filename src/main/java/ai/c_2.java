package ai;

/**
 * retrofit2.Call under its shrunk name. The decompiled callers enqueue with M(...) or enqueue(...)
 * and hand in callbacks under several names; each overload passes the callback to the real call.
 */
public interface c_2 {

    /** execute(): runs the call on this thread and returns the wrapped response. */
    Response e() throws java.io.IOException;

    /**
     * Each M overload has an enqueue twin taking the same callback type; implementations treat the
     * two alike.
     */
    void M(f_2 callback);

    void M(Callback callback);

    void M(network.Callback callback);

    void enqueue(f_2 callback);

    void enqueue(Callback callback);

    void enqueue(network.Callback callback);
}
