package obsalin.snap

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Per-frame step of the decay animation: scrolls by the frame's delta and stops the
 * animation when the scroll is not consumed, the target is reached or a snap takes over.
 */
class SnapDecayAnimation(
    val lastValue: Ref.FloatRef,
    val scrollScope: ScrollScope,
    val currentValue: Ref.FloatRef,
    val flingBehavior: SnapFlingBehavior,
    val reverseLayout: Boolean,
    val targetIndex: Int) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animateDecay: AnimationScope<Float, AnimationVector1D>) {
        // Calculate the delta to apply to the scroll position since the last frame.
        val delta = animateDecay.value - lastValue.element

        // Scroll the list and get the amount that was consumed.
        val consumed = scrollScope.scrollBy(delta)

        // Save the value that scrolled the list.
        lastValue.element = animateDecay.value

        // Save the current velocity.
        currentValue.element = animateDecay.velocity

        // If the list did not consume the entire animation value then we've hit the end of
        // bounds and the scrolling should end.
        if (abs(delta - consumed) > 0.5f) {
            // A shortfall of more than half a pixel counts as hitting a bound. Smaller differences
            // are treated as rounding.
            animateDecay.cancelAnimation()
        }

        // Get the currently snapped item.
        val snap = flingBehavior.layoutInfo.currentItem()
        if (snap == null) {
            // Without a snapped item there is no position to continue from, so the animation
            // stops.
            animateDecay.cancelAnimation()
        } else {
            // Stop once the current item is next to the target in the fling direction.
            if (animateDecay.isRunning && reverseLayout) {
                // isRunning is checked again because an earlier cancel in this frame must stop
                // later steps. In a reverse layout, a positive velocity stops one item before
                // targetIndex and a negative velocity stops at targetIndex.
                if (animateDecay.velocity > 0f && snap.index == targetIndex - 1) {
                    animateDecay.cancelAnimation()
                } else if (animateDecay.velocity < 0f && snap.index == targetIndex) {
                    animateDecay.cancelAnimation()
                }
            }
            // Offset the scroll to the appropriate snap position.
            if (animateDecay.isRunning && flingBehavior.snapContinuation(
                animateDecay,
                snap,
                targetIndex,
                ScrollByFunction(0, scrollScope)
                )) {
                // Stops when snapContinuation returns true. It scrolls through the same scope as
                // this frame.
                animateDecay.cancelAnimation()
            }
        }
    }
}
