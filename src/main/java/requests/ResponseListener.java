package requests;

/** com.android.volley.Response.Listener under this name: onSuccess = onResponse; see u3.ResponseListener. */
public interface ResponseListener extends u3.ResponseListener {

    @Override
    void onSuccess(Object response);
}
