package fa;

/** Called once a task completes, successfully or not. */
public interface OnCompleteListener<R> {
    /**
     * Gets the app's task wrapper; check isSuccessful before reading the result.
     */
    void onComplete(Task<R> task);
}
