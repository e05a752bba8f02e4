package a3;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Play Core's in-app review manager (the Play Store is not reachable here): the
 * review-flow request succeeds with no review info, so no review dialog is shown.
 */
public class ReviewManager {
    /** The handler the review dialog's result receiver posts on. */
    public final Object handler = new Handler(Looper.getMainLooper());

    public fa.Task requestReviewFlow() {
        return m9.TaskFactory.forResult(null);
    }

    public void reportError() {
        Log.i("ReviewManager", "review flow request failed");
    }
}
