package configstorage;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

// The realtime config update stream: its URL and request parameters.
public interface RealtimeConnection {
    /**
     * Throws IOException when the URL cannot be produced.
     */
    URL realtimeUrl() throws IOException;

    void setRequestParams(HttpURLConnection connection, String installationId, String installationToken);
}
