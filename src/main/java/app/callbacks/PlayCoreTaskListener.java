/*
 * Handles the result of a review-info task for DetailedActivity. On success, a non-null ReviewInfo
 * either yields an already finished task when it is a no-op, or launches
 * PlayCoreDialogWrapperActivity with the info's pending intent and a result receiver tied to a
 * fresh TaskCompletion. Whichever task results gets a SuccessListener. On failure the activity's
 * review manager reports the error. Both paths require activity.reviewManager to be set.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.zentebex.joy.joymob.DetailedActivity;

import a3.ReviewManager;
import d7.SuccessListener;
import fa.CompletableTask;
import fa.OnCompleteListener;
import fa.Task;
import fa.TaskCompletion;
import kotlin.jvm.internal.Intrinsics;
import m9.TaskFactory;
import review.InstallResultReceiver;
import review.ReviewInfo;

public final class PlayCoreTaskListener implements OnCompleteListener {

    public final DetailedActivity activity;

    public PlayCoreTaskListener(DetailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            CompletableTask flow = null;
            if (reviewInfo != null) {
                ReviewManager reviewManager = activity.reviewManager;
                // Kotlin's checkNotNull throws NullPointerException here if the activity has not
                // created its review manager yet.
                Intrinsics.checkNotNull(reviewManager);
                ReviewInfo info = (ReviewInfo) reviewInfo;
                // A no-op info needs no dialog, so the flow is an immediate result of null.
                if (info.isNoOp) {
                    flow = TaskFactory.forResult(null);
                } else {
                    // Shows the review dialog; the receiver completes the task when it closes.
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", info.pendingIntent);
                    // The decor view's current system UI visibility flags are forwarded so the
                    // wrapper activity receives them under "window_flags".
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskCompletion completion = new TaskCompletion();
                    // The receiver is built on the review manager's handler, together with the
                    // completion whose task becomes the flow.
                    Handler handler = (Handler) reviewManager.handler;
                    intent.putExtra("result_receiver", new InstallResultReceiver(handler, completion));
                    activity.startActivity(intent);
                    flow = completion.task;
                }
            }
            // The flow stays null only when the task succeeded with a null ReviewInfo; then no
            // listener is attached.
            if (flow != null) {
                flow.addOnCompleteListener(new SuccessListener());
            }
        } else {
            ReviewManager reviewManager = activity.reviewManager;
            Intrinsics.checkNotNull(reviewManager);
            reviewManager.reportError();
        }
    }
}
