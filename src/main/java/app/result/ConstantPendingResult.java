/*
 * Pending result made without a Looper whose failed result is always the Status given at
 * construction, whatever status the base class passes to createFailedResult.
 */
package app.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantPendingResult extends BasePendingResult {
    public final Status status;

    public ConstantPendingResult(Status status) {
        super((android.os.Looper) null);
        this.status = status;
    }

    @Override
    public final Status createFailedResult(Status status) {
        return this.status;
    }
}
