/*
 * Four mutable layout values; copyFrom overwrites all four with another snapshot's values,
 * throwing NullPointerException first if that snapshot is null.
 */
package api;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutSnapshot {
    public float alpha;
    public float scale;
    public int left;
    public int top;

    public final void copyFrom(LayoutSnapshot other) {
        Intrinsics.checkNotNull(other);
        this.scale = other.scale;
        this.left = other.left;
        this.top = other.top;
        this.alpha = other.alpha;
    }
}
