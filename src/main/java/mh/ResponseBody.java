package mh;

/** okhttp3.ResponseBody under the name MobileApiService and its callers use; see l0_2. */
public class ResponseBody extends l0_2 {

    /**
     * Reads go to the delegate, and a response body can be read only once.
     */
    public ResponseBody(okhttp3.ResponseBody delegate) {
        super(delegate);
    }
}
