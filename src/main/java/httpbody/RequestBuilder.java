package httpbody;

/** okhttp3.MultipartBody.Builder under the name these decompiled files use; see mh.RequestBuilder. */
public class RequestBuilder extends mh.RequestBuilder {

    /**
     * Adds nothing of its own; every builder call is inherited from mh.RequestBuilder.
     */
    public RequestBuilder() {
    }
}
