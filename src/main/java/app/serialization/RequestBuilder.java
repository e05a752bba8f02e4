/*
 * Gathers the parts of one HTTP request and turns them into an okhttp Request. Query parameters go
 * into a copy of the base URL's builder, headers into a Headers builder, and form fields into a
 * form body that is created with the first field; build then combines all three with the method.
 */
package app.serialization;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

// Collects a request's headers, query parameters and form fields; okhttp builds the request.
public final class RequestBuilder {
    private final String method;
    private final HttpUrl.Builder urlBuilder;
    private final Headers.Builder headersBuilder = new Headers.Builder();
    /**
     * Stays null until the first form field, so a request without fields is built with a null
     * body; okhttp's Request.Builder rejects a null body for methods such as POST.
     */
    private FormBody.Builder formBuilder;

    public RequestBuilder(String method, HttpUrl url) {
        this.method = method;
        this.urlBuilder = url.newBuilder();
    }

    public void addHeader(String name, String value) {
        headersBuilder.add(name, value);
    }

    /**
     * With encoded true, name and value must already be percent-encoded and are added unchanged;
     * otherwise okhttp encodes them.
     */
    public void addQueryParam(String name, String value, boolean encoded) {
        if (encoded) {
            urlBuilder.addEncodedQueryParameter(name, value);
        } else {
            urlBuilder.addQueryParameter(name, value);
        }
    }

    public void addFormField(String name, String value, boolean encoded) {
        if (formBuilder == null) {
            formBuilder = new FormBody.Builder();
        }
        if (encoded) {
            formBuilder.addEncoded(name, value);
        } else {
            formBuilder.add(name, value);
        }
    }

    public Request build() {
        return new Request.Builder()
                .url(urlBuilder.build())
                .headers(headersBuilder.build())
                .method(method, formBuilder != null ? formBuilder.build() : null)
                .build();
    }
}
