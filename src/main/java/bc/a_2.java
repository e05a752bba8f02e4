package bc;

import app.remoteconfig.FetchResponse;

/**
 * The last step of a config fetch under its shrunk name: whatever the store step gave, the
 * result is the fetch response.
 */
public final class a_2 implements fa.a_2 {
    public final FetchResponse response;
    public final int kind;

    public a_2(FetchResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object k(fa.i_2 task) {
        // The store step's task is not read; the result is always the response captured at
        // construction.
        return m9.a_2.j(response);
    }
}
