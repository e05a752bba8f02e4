package fa;

/** Called with the finished task (OnCompleteListener). */
public interface ResultCallback {
    /**
     * Gets the wrapper, so the result is read through its task.
     */
    void onResult(Result result);
}
