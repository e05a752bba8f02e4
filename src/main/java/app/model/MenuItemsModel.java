/*
 * Holds an image id, a name and a tag as a value object whose equals, hashCode and toString each
 * cover all three fields.
 */
package app.model;

import hashing.HashUtil;
import kc.i0_2;
import text.JsonUtils;

public final class MenuItemsModel {
    public final int imageID;
    public final String menuName;
    public final String TAG;

    /**
     * The name comes first in the parameter list even though imageID is declared first, so
     * positional calls pass name, image id, tag.
     */
    public MenuItemsModel(String menuName, int imageID, String TAG) {
        this.imageID = imageID;
        this.menuName = menuName;
        this.TAG = TAG;
    }

    /** TAG as the Kotlin menu handler reads it (menu.tag). */
    public final String getTag() {
        return TAG;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItemsModel)) {
            return false;
        }
        MenuItemsModel menuItemsModel = (MenuItemsModel) obj;
        if (this.imageID != menuItemsModel.imageID) {
            return false;
        }
        if (!i0_2.a(this.menuName, menuItemsModel.menuName)) {
            return false;
        }
        if (!i0_2.a(this.TAG, menuItemsModel.TAG)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // imageID * 31 seeds the hash (imageID 2 gives 62), then menuName is folded in by
        // HashUtil.combine and TAG.hashCode() is added last, so TAG must be non-null when hashing.
        return this.TAG.hashCode() + HashUtil.combine(this.menuName, this.imageID * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MenuItemsModel(imageID=");
        sb2.append(this.imageID);
        sb2.append(", menuName=");
        sb2.append(this.menuName);
        sb2.append(", TAG=");
        return JsonUtils.appendAndClose(sb2, this.TAG, ')');
    }
}
