/*
 * Holds an image id, a heading, a subheading and a tag as a value object whose equals, hashCode
 * and toString all cover the four fields in declaration order.
 */
package app.model;

import hashing.HashUtil;
import kc.i0_2;
import text.JsonUtils;

public final class TutorialModel {
    public final int imageID;
    public final String menuHeading;
    public final String subHeading;
    public final String TAG;

    public TutorialModel(int imageID, String menuHeading, String subHeading, String TAG) {
        this.imageID = imageID;
        this.menuHeading = menuHeading;
        this.subHeading = subHeading;
        this.TAG = TAG;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialModel)) {
            return false;
        }
        TutorialModel tutorialModel = (TutorialModel) obj;
        // imageID, the only int field, is compared by value first, before the string fields.
        if (this.imageID != tutorialModel.imageID) {
            return false;
        }
        if (!i0_2.a(this.menuHeading, tutorialModel.menuHeading)) {
            return false;
        }
        if (!i0_2.a(this.subHeading, tutorialModel.subHeading)) {
            return false;
        }
        if (!i0_2.a(this.TAG, tutorialModel.TAG)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with imageID * 31 (imageID 4 gives 124); menuHeading and subHeading
        // are then folded in by HashUtil.combine, and TAG.hashCode() is added last, so TAG must be
        // non-null when hashing.
        return this.TAG.hashCode() + HashUtil.combine(this.subHeading, HashUtil.combine(this.menuHeading, this.imageID * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TutorialModel(imageID=");
        sb2.append(this.imageID);
        sb2.append(", menuHeading=");
        sb2.append(this.menuHeading);
        sb2.append(", subHeading=");
        sb2.append(this.subHeading);
        sb2.append(", TAG=");
        // The TAG value and the closing ')' go to JsonUtils.appendAndClose, whose result is the
        // returned string.
        return JsonUtils.appendAndClose(sb2, this.TAG, ')');
    }
}
