package drm;

// A provisioning request: the data and the default url.
public final class ProvisionRequest {
    public final byte[] data;
    /**
     * The URL the provisioning data is sent to.
     */
    public final String defaultUrl;

    public ProvisionRequest(byte[] data, String defaultUrl) {
        this.data = data;
        this.defaultUrl = defaultUrl;
    }
}
