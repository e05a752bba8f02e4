package d7;

import fa.OnCompleteListener;
import fa.Task;

/**
 * The listener attached to the in-app review flow once it is shown: the review result is not
 * reported back to the app, so completion needs no further action.
 */
public final class SuccessListener implements OnCompleteListener<Object> {

    public SuccessListener() {
    }

    /**
     * This runs for success and failure alike, and the task is never inspected.
     */
    @Override
    public void onComplete(Task<Object> task) {
    }
}
