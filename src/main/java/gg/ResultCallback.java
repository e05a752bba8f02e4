package gg;

/** The fire-and-forget service call callback under this name; see results.ResultCallback. */
public class ResultCallback extends results.ResultCallback {

    /**
     * kind is passed straight to results.ResultCallback; this class adds nothing.
     */
    public ResultCallback(int kind) {
        super(kind);
    }
}
