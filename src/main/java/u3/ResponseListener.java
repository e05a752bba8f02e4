package u3;

/**
 * com.android.volley.Response.Listener under this name (also usable where n_2 is expected). Its
 * implementers spell the callback onResponse or onSuccess; Volley's onResponse reaches whichever
 * is overridden.
 */
public interface ResponseListener extends n_2 {

    @Override
    default void d(Object response) {
        onResponse(response);
    }

    @Override
    default void onResponse(Object response) {
        onSuccess(response);
    }

    default void onSuccess(Object response) {
        // Reached when neither onResponse nor onSuccess is overridden, so an unhandled response
        // throws instead of vanishing.
        throw new UnsupportedOperationException(getClass().getName() + " handles no response");
    }
}
