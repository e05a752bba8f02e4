/*
 * Updates a SwitchButton's drawn state on each animation frame by blending its startState toward
 * its endState with the animator's current value and writing the result into viewState, then
 * asking for a redraw. Which fields are blended depends on animateState. The reset, settle and
 * pending-drag states blend top, alpha, scale and left from start to end. The dragging state
 * blends scale, then derives left, alpha and top from how far scale sits between minScale and
 * maxScale. Every path ends with postInvalidate, so the button picks up viewState on its next
 * draw.
 */
package api

import android.animation.ValueAnimator
import com.zentebex.joy.joymob.utils.SwitchButton

class SwitchAnimationListener(val switchButton: SwitchButton) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws unless the animator produces Float values.
        val floatValue = animation.getAnimatedValue() as Float
        val snapshot2: LayoutSnapshot
        val evaluate: Any
        if (switchButton.animateState == switchButton.stateReset) {
            val snapshot = switchButton.viewState
            // ArgbEvaluator blends each of the four 8-bit channels of the two ints separately, so
            // top gets a channel-wise mix rather than a plain linear integer.
            snapshot.top = switchButton.argbEvaluator.evaluate(
                floatValue,
                Integer.valueOf(switchButton.startState.top),
                Integer.valueOf(switchButton.endState.top)
            ) as Int
            val alphaSnapshot = switchButton.viewState
            val alpha = switchButton.startState.alpha
            // Linear blend: with start alpha 0.2, end 1.0 and value 0.5, alpha becomes 0.2 + 0.5 *
            // 0.8 = 0.6.
            alphaSnapshot.alpha = (floatValue * (switchButton.endState.alpha - alpha)) + alpha
            // Scale is blended unless statePendingDrag holds the same value as the matched state.
            if (switchButton.animateState != switchButton.statePendingDrag) {
                val snapshot3 = switchButton.viewState
                val scale = switchButton.startState.scale
                snapshot3.scale = (floatValue * (switchButton.endState.scale - scale)) + scale
            }
            snapshot2 = switchButton.viewState
            // left is computed here but assigned after the branches, a step shared with the settle
            // and pending-drag paths.
            evaluate = switchButton.argbEvaluator.evaluate(
                floatValue,
                Integer.valueOf(switchButton.startState.left),
                Integer.valueOf(switchButton.endState.left)
            )
        } else if (switchButton.animateState == switchButton.stateSettle) {
            // Settle performs the same blends as reset.
            val snapshot = switchButton.viewState
            snapshot.top = switchButton.argbEvaluator.evaluate(
                floatValue,
                Integer.valueOf(switchButton.startState.top),
                Integer.valueOf(switchButton.endState.top)
            ) as Int
            val snapshot3 = switchButton.viewState
            val alpha2 = switchButton.startState.alpha
            snapshot3.alpha = (floatValue * (switchButton.endState.alpha - alpha2)) + alpha2
            if (switchButton.animateState != switchButton.statePendingDrag) {
                val snapshot4 = switchButton.viewState
                val scale2 = switchButton.startState.scale
                snapshot4.scale = (floatValue * (switchButton.endState.scale - scale2)) + scale2
            }
            snapshot2 = switchButton.viewState
            evaluate = switchButton.argbEvaluator.evaluate(
                floatValue,
                Integer.valueOf(switchButton.startState.left),
                Integer.valueOf(switchButton.endState.left)
            )
        } else if (switchButton.animateState == switchButton.statePendingDrag) {
            val snapshot5 = switchButton.viewState
            snapshot5.top = switchButton.argbEvaluator.evaluate(
                floatValue,
                Integer.valueOf(switchButton.startState.top),
                Integer.valueOf(switchButton.endState.top)
            ) as Int
            val snapshot6 = switchButton.viewState
            val alpha3 = switchButton.startState.alpha
            snapshot6.alpha = (floatValue * (switchButton.endState.alpha - alpha3)) + alpha3
            // Always false here since animateState already equals statePendingDrag, so scale keeps
            // its current value in this state.
            if (switchButton.animateState != switchButton.statePendingDrag) {
                val snapshot7 = switchButton.viewState
                val scale3 = switchButton.startState.scale
                snapshot7.scale = (floatValue * (switchButton.endState.scale - scale3)) + scale3
            }
            snapshot2 = switchButton.viewState
            evaluate = switchButton.argbEvaluator.evaluate(
                floatValue,
                Integer.valueOf(switchButton.startState.left),
                Integer.valueOf(switchButton.endState.left)
            )
        } else if (switchButton.animateState == switchButton.stateDragging) {
            val snapshot8 = switchButton.viewState
            val scale4 = switchButton.startState.scale
            snapshot8.scale = (floatValue * (switchButton.endState.scale - scale4)) + scale4
            // Fraction of the current scale between its minimum and maximum drives the other values
            val scale5 = (switchButton.viewState.scale - switchButton.minScale) / (switchButton.maxScale - switchButton.minScale)
            // With minScale 0.8, maxScale 1.0 and scale 0.9 the fraction is 0.5, giving a
            // channel-wise midpoint between uncheckedColor and checkedColor.
            switchButton.viewState.left = switchButton.argbEvaluator.evaluate(
                scale5,
                Integer.valueOf(switchButton.uncheckedColor),
                Integer.valueOf(switchButton.checkedColor)
            ) as Int
            val snapshot9 = switchButton.viewState
            // alpha grows linearly with the same fraction and reaches maxAlpha when scale reaches
            // maxScale.
            snapshot9.alpha = switchButton.maxAlpha * scale5
            // top blends from 0 toward checkedLineColor by the same fraction.
            switchButton.viewState.top = switchButton.argbEvaluator.evaluate(
                scale5,
                Integer.valueOf(0),
                Integer.valueOf(switchButton.checkedLineColor)
            ) as Int
            switchButton.postInvalidate()
            // Returns early so the shared left assignment after the branches is skipped.
            return
        } else if (switchButton.animateState == switchButton.stateNone) {
            // No blending in stateNone or any unmatched state; the view is only redrawn.
            switchButton.postInvalidate()
            return
        } else {
            switchButton.postInvalidate()
            return
        }
        // Reached only from the reset, settle and pending-drag branches, each of which sets
        // snapshot2 and evaluate.
        snapshot2.left = evaluate as Int
        switchButton.postInvalidate()
    }
}
