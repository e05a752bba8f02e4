package ai;

/** retrofit2.Call as the service methods return it; see c_2 and l_2. */
public interface Call<T> extends c_2, retrofit2.Call<T> {

    /**
     * Narrowed so a copy still offers every enqueue spelling of both interfaces.
     */
    @Override
    Call<T> clone();
}
