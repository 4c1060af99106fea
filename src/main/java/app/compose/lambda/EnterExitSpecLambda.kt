/*
 * Supplies the fade and scale parts of an enter/exit animation as one function object, chosen by
 * lambdaId. Ids 0 and 2 return an animation spec for a transition segment. Id 1, or any id other
 * than 0, 1 and 2, returns the value for a single state. Fade or scale settings come from
 * enterState while entering and from exitState while exiting. Specs fall back to a medium-low
 * stiffness spring and values fall back to 1f. Visibility checks are suppressed because the code
 * reads the data of EnterTransition and ExitTransition directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambda

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import kotlin.jvm.internal.Lambda

// Compose's own default for fade and scale (private in EnterExitTransition.kt).
private val DefaultAlphaAndScaleSpring = spring<Float>(stiffness = Spring.StiffnessMediumLow)

class EnterExitSpecLambda(
    val enterState: EnterTransition,
    val exitState: ExitTransition,
    val lambdaId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // The cast of p1 follows the id. Ids 0 and 2 need a Transition.Segment; every other id needs
    // an EnterExitState, or the cast throws ClassCastException.
    override fun invoke(p1: Any?): Any? {
        return when (lambdaId) {
            0 -> transitionSpec(p1 as Transition.Segment<EnterExitState>)
            1 -> valueFor(p1 as EnterExitState)
            2 -> transitionSpec(p1 as Transition.Segment<EnterExitState>)
            else -> valueFor(p1 as EnterExitState)
        }
    }

    // Id 0 picks the fade spec, any other id the scale spec.
    private fun transitionSpec(it: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Float> {
        // This is computed once and shared by the fade and scale branches. A segment that is
        // neither PreEnter to Visible nor Visible to PostExit, such as Visible to Visible, gets
        // the default spring.
        val entering = with(it) { EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible }
        return when (lambdaId) {
            0 -> when {
                entering ->
                    enterState.data.fade?.animationSpec ?: DefaultAlphaAndScaleSpring
                with(it) { EnterExitState.Visible isTransitioningTo EnterExitState.PostExit } ->
                    exitState.data.fade?.animationSpec ?: DefaultAlphaAndScaleSpring
                else -> DefaultAlphaAndScaleSpring
            }

            else -> when {
                entering ->
                    enterState.data.scale?.animationSpec ?: DefaultAlphaAndScaleSpring
                with(it) { EnterExitState.Visible isTransitioningTo EnterExitState.PostExit } ->
                    exitState.data.scale?.animationSpec ?: DefaultAlphaAndScaleSpring
                else -> DefaultAlphaAndScaleSpring
            }
        }
    }

    // Id 1 gives the fade alpha, any other id the scale factor.
    private fun valueFor(it: EnterExitState): Float {
        return when (lambdaId) {
            // Visible is always 1f. For example, a fade-in with an alpha of 0.3 gives 0.3 for
            // PreEnter, so the value animates from 0.3 to 1f. A transition without fade settings
            // gives 1f for both ends.
            1 -> when (it) {
                EnterExitState.PreEnter -> enterState.data.fade?.alpha ?: 1f
                EnterExitState.Visible -> 1f
                EnterExitState.PostExit -> exitState.data.fade?.alpha ?: 1f
            }

            else -> when (it) {
                // Same rule for scale: a missing scale setting gives 1f, so the content is not
                // scaled at either end.
                EnterExitState.PreEnter -> enterState.data.scale?.scale ?: 1f
                EnterExitState.Visible -> 1f
                EnterExitState.PostExit -> exitState.data.scale?.scale ?: 1f
            }
        }
    }
}
