package app.media.dispatch;

import android.net.Uri;

// Opens a data fetcher for a content uri.
public interface DataFetcherFactory {
    /**
     * Makes one fetcher per call, for the given content uri.
     */
    com.bumptech.glide.load.data.e_2 openDataFetcher(Uri uri);
}
