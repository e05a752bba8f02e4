package mh;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/** okhttp3.MultipartBody's constants under its shrunk name: g = FORM. */
public final class z_2 {
    /**
     * The same value as RequestMethod's fields, multipart/form-data.
     */
    public static final MediaType g = MultipartBody.FORM;

    private z_2() {
    }
}
