package mh;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/** okhttp3.MultipartBody.Builder under its shrunk name: c = setType, a = addFormDataPart, b = build. */
public class x_2 {
    private final MultipartBody.Builder builder = new MultipartBody.Builder();

    public x_2() {
    }

    public x_2 c(MediaType type) {
        builder.setType(type);
        return this;
    }

    /**
     * Parts are appended in call order, and build throws if none was added.
     */
    public x_2 a(String name, String value) {
        builder.addFormDataPart(name, value);
        return this;
    }

    public MultipartBody b() {
        return builder.build();
    }
}
