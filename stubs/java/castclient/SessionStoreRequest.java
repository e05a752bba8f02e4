package castclient;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for a renamed Cast SDK internal (a pending store-session request) that the app does not reach: completion settles its task. */
public class SessionStoreRequest {
    public final TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
}
