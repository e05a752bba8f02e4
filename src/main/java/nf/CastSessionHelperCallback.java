package nf;

/**
 * The remote call of a Cast launchApplication request: the client, the application id and the
 * launch options it was made with (kind names the call, 17 = launch).
 */
public final class CastSessionHelperCallback {
    public final Object client;
    public final String applicationId;
    public final Object launchOptions;
    public final int kind;

    /**
     * All four are stored unchecked; launchOptions may be any object the caller passed.
     */
    public CastSessionHelperCallback(Object client, String applicationId, Object launchOptions, int kind) {
        this.client = client;
        this.applicationId = applicationId;
        this.launchOptions = launchOptions;
        this.kind = kind;
    }
}
