/*
 * Any result that can report its outcome as a Status.
 */
package app.result;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    Status getStatus();
}
