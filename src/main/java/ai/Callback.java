package ai;

/** retrofit2.Callback under the name most callbacks use. */
public interface Callback<T> {

    /**
     * Called for every HTTP reply, error codes included; check isSuccessful().
     */
    void onResponse(Call<T> call, Response<T> response);

    /**
     * Called when no HTTP reply arrives at all.
     */
    void onFailure(Call<T> call, Throwable t);
}
