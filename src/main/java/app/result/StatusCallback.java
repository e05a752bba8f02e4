/*
 * Single-method callback that receives a bare Status rather than a result object.
 */
package app.result;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
    void onResult(Status status);
}
