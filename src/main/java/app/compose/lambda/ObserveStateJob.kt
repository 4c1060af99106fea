package app.compose.lambda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.animation.core.Transition

/**
 * Struct: ObserveStateJob
 *
 * Behavior:
 * - Implements a suspending Function2.
 * - Watches the transition and writes the outcome into the given state.
 */
class ObserveStateJob(
    val state: Transition,
    val callback: State<*>,
) : suspend (MutableState<Boolean>) -> Unit {

    /**
     * The TransitionCheck is re-read whenever the snapshot state it reads changes. p1 is then set
     * to the check result, or to false.
     */
    override suspend fun invoke(p1: MutableState<Boolean>) {
        snapshotFlow(TransitionCheck(state, 0))
            .collect(StateCollector(p1, state, callback, 0))
    }
}
