/*
 * Immutable value object for one selectable menu entry: only the name and the completion string
 * come from the caller, while the image and the tag are fixed at construction. Equality, hashing
 * and the debug string each walk the same four fields in declaration order.
 */
package app.model;

import com.zentebex.joy.joymob.R;

import checks.Checks;
import hashing.HashUtil;
import text.JsonUtils;

public final class AvailableMethodsModel {
    public final int imageId;
    public final String menuName;
    public final String tag;
    public final String complete;

    /**
     * A null menuName is rejected through Checks before any field is set. COMPLETE is stored
     * without a check.
     */
    public AvailableMethodsModel(String menuName, String COMPLETE) {
        Checks.checkNotNull("menuName", menuName);
        this.imageId = R.drawable.jazz_cash_icon;
        this.menuName = menuName;
        this.tag = "Primary";
        this.complete = COMPLETE;
    }

    /**
     * Compares imageId by value first, then the three strings through Checks.areEqual, and returns
     * false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AvailableMethodsModel)) {
                return false;
            }
        AvailableMethodsModel avail = (AvailableMethodsModel) other;
            if (this.imageId != avail.imageId) {
                return false;
            }
            if (!Checks.areEqual(this.menuName, avail.menuName)) {
                return false;
            }
            if (!Checks.areEqual(this.tag, avail.tag)) {
                return false;
            }
            if (!Checks.areEqual(this.complete, avail.complete)) {
                return false;
            }
            return true;
        }

    /**
     * complete's own hash is added last without a multiply, so complete must be non-null when an
     * instance is hashed.
     */
    @Override
    public final int hashCode() {
            int result = this.imageId * 31;
            result = HashUtil.combine(this.menuName, result, 31);
            result = HashUtil.combine(this.tag, result,31);
            return this.complete.hashCode() + result;
        }

        @Override
    public final String toString() {
        return JsonUtils.appendClosing(new StringBuilder("AvailableMethodsModel(imageID=").append(this.imageId).append(", menuName=").append(this.menuName).append(", TAG=").append(this.tag).append(", COMPLETE="), this.complete, ')');
    }
}
