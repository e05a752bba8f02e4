package mh;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * okhttp3.MultipartBody.Builder under the name (and the several method names) the decompiled
 * screens use: every add/put spelling is addFormDataPart(name, value), setType/setMethod set the
 * multipart type, build/finish build the body.
 */
public class RequestBuilder {
    /**
     * Every alias below writes to this one builder, so mixing the names on one instance is fine.
     */
    private final MultipartBody.Builder builder = new MultipartBody.Builder();

    public RequestBuilder() {
    }

    public RequestBuilder setType(MediaType type) {
        builder.setType(type);
        return this;
    }

    /**
     * Despite the name, this sets the multipart type and not an HTTP method; it is the same as
     * setType.
     */
    public RequestBuilder setMethod(MediaType type) {
        builder.setType(type);
        return this;
    }

    public RequestBuilder method(MediaType type) {
        builder.setType(type);
        return this;
    }

    /**
     * Each call appends a part, so a repeated name gives two parts rather than a replacement.
     */
    public RequestBuilder addFormDataPart(String name, String value) {
        builder.addFormDataPart(name, value);
        return this;
    }

    public RequestBuilder add(String name, String value) {
        return addFormDataPart(name, value);
    }

    public RequestBuilder addPart(String name, String value) {
        return addFormDataPart(name, value);
    }

    public RequestBuilder addParam(String name, String value) {
        return addFormDataPart(name, value);
    }

    public RequestBuilder addObject(String name, String value) {
        return addFormDataPart(name, value);
    }

    public RequestBuilder addFormField(String name, String value) {
        return addFormDataPart(name, value);
    }

    public RequestBuilder put(String name, String value) {
        return addFormDataPart(name, value);
    }

    /**
     * Adds a plain form field; no JSON is built.
     */
    public RequestBuilder addToJSON(String name, String value) {
        return addFormDataPart(name, value);
    }

    /**
     * build and finish behave the same; OkHttp throws if no part was added.
     */
    public MultipartBody build() {
        return builder.build();
    }

    public MultipartBody finish() {
        return builder.build();
    }
}
