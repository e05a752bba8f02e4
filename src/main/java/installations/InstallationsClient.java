package installations;

import com.google.android.gms.tasks.Task;

// Reads this installation's id and auth token.
public interface InstallationsClient extends InstallationsApi {
    /**
     * Results arrive later as tasks; a failed task throws when its result is read.
     */
    Task<String> getId();

    Task<AuthToken> getToken();
}
