package forms;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * okhttp3.MultipartBody's form type under the names these decompiled files give it; each name is
 * the same field (multipart/form-data), the only type the builders are set to.
 */
public final class RequestMethod {
    /**
     * Despite the name GET, this holds the multipart form content type, not an HTTP method.
     */
    public static final MediaType GET = MultipartBody.FORM;

    private RequestMethod() {
    }
}
