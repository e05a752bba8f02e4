/*
 * Eases animation progress with a cubic curve that starts fast and slows toward the end.
 */
package api;

import android.view.animation.Interpolator;

public final class EaseOutCubicInterpolator implements Interpolator {
  public final PlanViewHolder owner;

  public EaseOutCubicInterpolator(PlanViewHolder owner) {
    this.owner = owner;
  }

  @Override
  public final float getInterpolation(float input) {
    PlanViewHolder holder = this.owner;
    holder.getClass();
    // Computes 1 - (1 - t)^3; for example, an input of 0.5 gives 1 - 0.125 = 0.875.
    return (float) (1.0F - Math.pow((double) (1 - input), (double) 3));
  }
}
