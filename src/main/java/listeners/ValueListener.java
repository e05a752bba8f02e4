package listeners;

// Told a value (a response).
public interface ValueListener {
    /**
     * value is the raw response; its type depends on the request.
     */
    void onValue(Object value);
}
