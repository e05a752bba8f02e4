/*
 * Holds an image id, a heading, a name and a tag as a value object; equals, hashCode and toString
 * each cover all four fields in declaration order.
 */
package app.model;

import hashing.HashUtil;
import kc.i0_2;
import text.JsonUtils;

public final class ProfileDetailModel {

    public final int imageID;
    public final String menuHeading;
    public final String menuName;
    public final String TAG;

    public ProfileDetailModel(int imageID, String menuHeading, String menuName, String TAG) {
        i0_2.j("menuName", menuName);
        this.imageID = imageID;
        this.menuHeading = menuHeading;
        this.menuName = menuName;
        this.TAG = TAG;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDetailModel)) {
            return false;
        }
        ProfileDetailModel profileDetailModel = (ProfileDetailModel) obj;
        // imageID, the only int field, is compared by value first, before any string field is
        // checked.
        if (this.imageID != profileDetailModel.imageID) {
            return false;
        }
        if (!i0_2.a(this.menuHeading, profileDetailModel.menuHeading)) {
            return false;
        }
        if (!i0_2.a(this.menuName, profileDetailModel.menuName)) {
            return false;
        }
        if (!i0_2.a(this.TAG, profileDetailModel.TAG)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with imageID * 31 (imageID 3 gives 93); menuHeading and menuName are
        // then folded in through HashUtil.combine, and TAG.hashCode() is added last. TAG must be
        // non-null here, since hashCode is called on it directly.
        return this.TAG.hashCode() + HashUtil.combine(this.menuName, HashUtil.combine(this.menuHeading, this.imageID * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ProfileDetailModel(imageID=");
        sb2.append(this.imageID);
        sb2.append(", menuHeading=");
        sb2.append(this.menuHeading);
        sb2.append(", menuName=");
        sb2.append(this.menuName);
        sb2.append(", TAG=");
        // The TAG value and the closing ')' go to JsonUtils.appendAndClose, whose result is the
        // returned string.
        return JsonUtils.appendAndClose(sb2, this.TAG, ')');
    }
}
