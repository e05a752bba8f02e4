/*
 * Adds a two-argument invokeOnCompletion to Job that passes true as the middle flag and forwards
 * to the three-argument form.
 */
package coroutines;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** A job that takes completion handlers (the job's invokeOnCompletion, run at once if already complete). */
public interface JobImpl extends Job {
    default DisposableHandle invokeOnCompletion(boolean onCancelling, HandlerAdapter handler) {
        return invokeOnCompletion(onCancelling, true, handler);
    }
}
