package castclient;

/**
 * Told how a tracked cast request ends: onLoadError(status code, request id, the request's info)
 * when it completes (a non-zero code is a failure), onRequestReplaced(request id) when a newer
 * request takes its place.
 */
public interface RequestCallback {
    /**
     * Called on success too: check statusCode, where zero means success.
     */
    void onLoadError(int statusCode, long requestId, RequestInfo request);

    void onRequestReplaced(long requestId);
}
