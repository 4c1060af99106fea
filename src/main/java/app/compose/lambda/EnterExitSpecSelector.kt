/*
 * Gives, for a TransitionState, the spec of whichever owner transition is running. Kind 0 reads
 * the size-change spec and any other kind reads the slide spec. A null spec falls back to a fixed
 * default.
 */
package app.compose.lambda

import androidx.compose.animation.a_2
import animation.EnterExitSpec
import animation.TransitionState
import kotlin.jvm.internal.Lambda

/**
 * Picks the animation spec for the current enter or exit segment, falling back to a default.
 */
class EnterExitSpecSelector(
    val owner: FadeHandler,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Both branches make the same call, and resolveSpec checks kind again to choose the spec.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> resolveSpec(p as TransitionState)
        else -> resolveSpec(p as TransitionState)
    }

    fun resolveSpec(r: TransitionState): EnterExitSpec {
        return when (kind) {
            0 -> {
                // Only the PreEnter→Visible and Visible→PostExit segments read owner's
                // transitions; any other segment, including a settled state, gets a_2.d directly.
                val spec: EnterExitSpec? =
                    if (r.isTransitioning(VisibilityState.PreEnter, VisibilityState.Visible)) {
                        owner.enter.data.changeSize?.animationSpec
                    } else if (r.isTransitioning(VisibilityState.Visible, VisibilityState.PostExit)) {
                        owner.exit.data.changeSize?.animationSpec
                    } else {
                        a_2.d
                    }
                spec ?: a_2.d
            }

            else -> {
                if (r.isTransitioning(VisibilityState.PreEnter, VisibilityState.Visible)) {
                    owner.enter.data.slide?.animationSpec ?: a_2.c
                } else if (r.isTransitioning(VisibilityState.Visible, VisibilityState.PostExit)) {
                    owner.exit.data.slide?.animationSpec ?: a_2.c
                } else {
                    a_2.c
                }
            }
        }
    }
}
