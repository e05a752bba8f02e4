/*
 * Turns a list into an ArrayList. A list that already is one is returned as is, so later writes to
 * the result reach the caller's list.
 */
package codec;

import java.util.ArrayList;
import java.util.List;

// Bundle helpers.
public final class BundleUtils {
    public static ArrayList toArrayList(List list) {
        return list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
    }

    private BundleUtils() {
    }
}
