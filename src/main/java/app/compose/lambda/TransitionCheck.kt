package app.compose.lambda

import androidx.compose.animation.core.Transition

/**
 * Struct: TransitionCheck
 *
 * Behavior:
 * - Implements the Function0.
 * - Kind 0 reports whether both the current and the target state are PostExit.
 */
class TransitionCheck(val owner: Transition, val kind: Int) :
    Function0<Any?> {
    /**
     * Kind 0 returns true only when both states equal PostExit. Any other kind returns the owner's
     * stateValue.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val o = owner.currentState()
                val w = WorkoutViewModelState.PostExit
                return o == w && owner.targetState.value == w
            }

            else -> {
                return owner.stateValue()
            }
        }
    }
}
