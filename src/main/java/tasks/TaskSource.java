package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A task the caller completes itself (gms TaskCompletionSource): setResult or setException. */
public class TaskSource extends TaskCompletionSource<Object> {
}
