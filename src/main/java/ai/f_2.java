package ai;

/** retrofit2.Callback under its shrunk name: d = onFailure, h = onResponse. */
public interface f_2 {

    void d(c_2 call, Throwable t);

    /**
     * Called for every HTTP reply, error codes included.
     */
    void h(c_2 call, r0_2 response);
}
