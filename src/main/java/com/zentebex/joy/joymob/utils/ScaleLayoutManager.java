/*
 * A horizontal LinearLayoutManager that rescales every attached child after each horizontal
 * scroll. A child whose center sits at the layout's middle keeps full size. Scale drops linearly
 * to 1 - shrinkRatio (0.85) as the center moves out to distanceRatio (0.9) of half the width, and
 * stays at 0.85 beyond that.
 */
package com.zentebex.joy.joymob.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import d2.l0_2;
import androidx.recyclerview.widget.RecyclerView;

import kc.i0_2;

public final class ScaleLayoutManager extends LinearLayoutManager {
    public final float shrinkRatio;
    public final float distanceRatio;

    public ScaleLayoutManager() {
        // Orientation 0 is horizontal and the layout is not reversed; no context is given.
        super(null, 0, false);
        shrinkRatio = 0.15F;
        distanceRatio = 0.9F;
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        i0_2.j("recycler", recycler);
        i0_2.j("state", state);
        int p = getOrientation();
        // Any other orientation consumes no scroll and leaves the children's scales as they were.
        if (p != 0) {
            return 0;
        }
        // The scroll runs first so that scaling uses the children's positions after the move.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // Children shrink the further their center lies from the middle of the layout
        float midpoint = getWidth() / 2.0f;
        float d2 = midpoint * this.distanceRatio;
        float s = 1.0f - this.shrinkRatio;
        int childCount = getChildCount();
        int i = 0;
        while (i < childCount) {
            View count = getChildAt(i);
            i0_2.g(count);
            View childMidpoint = count;
            // Alpha is set back to fully opaque on every pass.
            childMidpoint.setAlpha(1.0f);
            int startVal = l0_2.C(childMidpoint);
            int endVal = l0_2.z(childMidpoint);
            float childMidpoint2 = (startVal + endVal) / 2.0f;
            float absDy = Math.abs(midpoint - childMidpoint2);
            // Capping the distance at d2 stops the scale from going below s.
            float minDy = Math.min(d2, absDy);
            float v4 = d2 - 0.0f;
            float scaleFactor = (minDy - 0.0f) * (s - 1.0f);
            float v3_1 = scaleFactor / v4;
            // Example: width 1000 gives midpoint 500, d2 450 and s 0.85; a child centered at 275
            // is 225 away, so scale = 1 + 225 * -0.15 / 450 = 0.925.
            float newScale = v3_1 + 1.0f;
            childMidpoint.setScaleX(newScale);
            childMidpoint.setScaleY(newScale);
            i++;
        }
        return scrolled;
    }
}
