/*
 * Value object that pairs a required PendingIntent with an isNoOp flag; equality, hashing and the
 * text form are all built from these two fields.
 */
package review;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase {
    public final boolean isNoOp;
    public final PendingIntent pendingIntent;

    public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
        // A null pendingIntent is rejected at construction, so equals, hashCode and toString can
        // call it without checks.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReviewInfoBase) {
            ReviewInfoBase reviewInfoBase = (ReviewInfoBase) obj;
            PendingIntent otherIntent = ((ReviewInfo) reviewInfoBase).pendingIntent;
            if (this.pendingIntent.equals(otherIntent) && this.isNoOp == ((ReviewInfo) reviewInfoBase).isNoOp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the intent hash with the flag: XOR with 1000003, multiply by 1000003, then XOR
        // with 1231 when isNoOp is true or 1237 when false, the same values Boolean.hashCode uses.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.isNoOp ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String intentText = this.pendingIntent.toString();
        boolean noOp = this.isNoOp;
        return "ReviewInfo{pendingIntent=" + intentText + ", isNoOp=" + noOp + "}";
    }
}
