package network;

/** retrofit2.Callback without a type argument, as the Kotlin callbacks name it. */
public interface Callback {

    void onResponse(Call call, Response response);

    /**
     * Called instead of onResponse when no response arrived.
     */
    void onFailure(Call call, Throwable t);
}
