/*
 * A descriptor whose element slots are sized up front from elementsCount. Every name starts as a
 * placeholder string, and added starts at -1.
 */
package encoding;

import java.util.List;
import java.util.Map;

import descriptors.Descriptor;

// A generated descriptor: a name and its elements, added one by one.
public final class ViewClickListener implements Descriptor {
    public final String serialName;
    public final int elementsCount;
    public int added = -1;
    public final String[] names;
    public final boolean[] elementOptional;
    public final List[] elementAnnotations;
    public Map indices;

    public ViewClickListener(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.elementsCount = elementsCount;
        // All three arrays get elementsCount slots, so valid indices run from 0 to
        // elementsCount-1. For example, 3 gives three placeholder names.
        this.names = new String[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            names[i] = "[UNINITIALIZED]";
        }
        this.elementOptional = new boolean[elementsCount];
        // The annotation entries start as null lists, not empty ones.
        this.elementAnnotations = new List[elementsCount];
    }

    @Override
    public String getName() {
        return serialName;
    }
}
