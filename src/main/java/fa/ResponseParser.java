package fa;

/** Turns an RPC reply into the request's result. */
public interface ResponseParser {
    /**
     * Given the RPC reply, returns the pending request built from it.
     */
    AuthRequest parseResponse(Object result);
}
