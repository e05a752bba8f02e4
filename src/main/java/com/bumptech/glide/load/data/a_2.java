/*
 * Wraps one of Glide's local-uri fetchers for a content uri, chosen once in the constructor by
 * kind, and passes every fetcher call to it unchanged. Loading, cleanup, cancelling and the
 * reported data class and source therefore all come from the chosen fetcher.
 */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * A content-uri fetcher under its short name, by kind: 0 asset file descriptor, 1 input stream,
 * 2 file descriptor (Glide's LocalUriFetchers).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements e_2<Object> {
    // Set only by the constructor and never replaced, so every call below reaches the same
    // fetcher.
    private final DataFetcher fetcher;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        // Any kind other than 0 or 2, not only 1, falls to the stream fetcher; for example, kind 7
        // reads the uri as an input stream.
        switch (kind) {
            case 0:
                fetcher = new AssetFileDescriptorLocalUriFetcher(resolver, uri);
                break;
            case 2:
                fetcher = new FileDescriptorLocalUriFetcher(resolver, uri);
                break;
            default:
                fetcher = new StreamLocalUriFetcher(resolver, uri);
        }
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Object> callback) {
        fetcher.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        fetcher.cleanup();
    }

    @Override
    public void cancel() {
        fetcher.cancel();
    }

    @NonNull
    @Override
    public Class<Object> getDataClass() {
        // The class comes from the wrapped fetcher, so it differs by kind even though the declared
        // type is Object.
        return fetcher.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return fetcher.getDataSource();
    }
}
