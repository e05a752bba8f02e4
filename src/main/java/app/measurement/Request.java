package app.measurement;

// A measurement request for one app id.
public final class Request {
    public final String appId;

    /**
     * There is no equals override, so two requests for the same app id are distinct entries.
     */
    public Request(String appId) {
        this.appId = appId;
    }
}
