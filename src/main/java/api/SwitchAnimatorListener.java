/*
 * Advances a SwitchButton's animation state when one of its animations ends. The button's current
 * state is compared against its named state values in a fixed order, and the first match decides
 * whether to move to the active state, reset to 0, or flip the checked value and notify listeners.
 * The other three callbacks only check their argument.
 */
package api;

import android.animation.Animator;

import com.zentebex.joy.joymob.utils.SwitchButton;

import runtime.Intrinsics;

public final class SwitchAnimatorListener implements Animator.AnimatorListener {
    /**
     * The button whose state fields this listener reads and writes; it is owned by that button's
     * animations.
     */
    public final SwitchButton switchButton;

    public SwitchAnimatorListener(SwitchButton switchButton) {
        this.switchButton = switchButton;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter("animation", animation);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter("animation", animation);
        SwitchButton switchButton = this.switchButton;
        // If the state already equals the active state, nothing changes and no redraw is posted.
        int state = switchButton.animationState;
        int activeState = switchButton.activeState;
        if (state != activeState) {
            int pendingState = switchButton.pendingState;
            // Pending moves to active and resets the snapshot's top to 0 and alpha to the view
            // radius, then redraws without notifying listeners.
            if (state == pendingState) {
                switchButton.animationState = activeState;
                LayoutSnapshot viewState = switchButton.viewState;
                Intrinsics.checkNotNull(viewState);
                viewState.top = 0;
                LayoutSnapshot closeDialogListener = switchButton.viewState;
                Intrinsics.checkNotNull(closeDialogListener);
                closeDialogListener.alpha = switchButton.viewRadius;
            } else {
                int resetState = switchButton.resetState;
                // The checks run reset, then settle, then toggle; if two of these values were
                // equal, the earlier branch would win.
                if (state != resetState) {
                    int settleState = switchButton.settleState;
                    if (state == settleState) {
                        // Settle returns to state 0 and still notifies listeners below, though
                        // checked is unchanged.
                        switchButton.getClass();
                        switchButton.animationState = 0;
                    } else {
                        int toggleState = switchButton.toggleState;
                        // A state matching none of the known values ends the method with no change
                        // and no redraw.
                        if (state != toggleState) {
                            switchButton.getClass();
                            return;
                        }
                        // Toggle is the only branch that flips checked, before the redraw and the
                        // notification.
                        switchButton.checked = !switchButton.checked;
                        switchButton.getClass();
                        switchButton.animationState = 0;
                    }
                    switchButton.postInvalidate();
                    switchButton.notifyCheckedChanged();
                    return;
                }
                // Reset returns to state 0 and redraws without notifying listeners.
                switchButton.getClass();
                switchButton.animationState = 0;
            }
            switchButton.postInvalidate();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter("animation", animation);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter("animation", animation);
    }
}
