package drm;

// A key request: the data and the license server url.
public final class KeyRequest {
    public final byte[] data;
    /**
     * data is held as given; the array is not copied.
     */
    public final String licenseServerUrl;

    public KeyRequest(byte[] data, String licenseServerUrl) {
        this.data = data;
        this.licenseServerUrl = licenseServerUrl;
    }
}
