/*
 * Pairs a tag with a work spec id. Only the tag is null-checked, so workSpecId may be null.
 */
package app.work;

import checks.Intrinsics;

public final class WorkTag {
    public final String tag;
    public final String workSpecId;

    public WorkTag(String tag, String workSpecId) {
        Intrinsics.checkNotNull("tag", tag);
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
