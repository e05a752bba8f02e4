/*
 * Checked exception wrapping a Status; its message is the code, a colon, then the status message,
 * or nothing if there is none.
 */
package app.result;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
