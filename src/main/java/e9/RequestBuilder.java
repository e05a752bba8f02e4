package e9;

/**
 * Builder of a task API call (TaskApiCall.Builder): remoteCall is what runs against the service,
 * methodId the method key; build() gives the call to submit.
 */
public final class RequestBuilder {
    public Object remoteCall;
    public int methodId;

    public final RequestBuilder build() {
        // A call without a remote call cannot run, so building fails early.
        if (remoteCall == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        // A new instance, so later changes to this builder do not alter the built call.
        RequestBuilder call = new RequestBuilder();
        call.remoteCall = remoteCall;
        call.methodId = methodId;
        return call;
    }
}
