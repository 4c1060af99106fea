/*
 * Runs one of three state updates against a StateHolder, picked by kind. Kind 0 stores the second
 * argument as the state's ParentContext value. Kind 1 wraps it in a FlowAction and sends it
 * through the scope's dispatch. Any other kind attaches a FlowState to the scope, resets it, and
 * points it at the owner's host.
 */
package app.flow

import app.dispatch.DispatchScope
import app.runtime.ParentContext

class StateUpdateLambda(
    private val owner: StateHolder,
    private val kind: Int
) : (DispatchScope, Any) -> Unit {
    override fun invoke(p1: DispatchScope, p2: Any) {
        when (kind) {
            0 -> owner.state().value = p2 as ParentContext
            1 -> {
                val state = owner.state()
                // The argument is cast to a two-argument function and paired with the state and
                // that state's own owner.
                p1.dispatch(FlowAction(state, p2 as Function2<*, *, *>, state.owner))
            }
            else -> {
                val dispatchScope = p1
                // Reuse the state cached on the scope, or create and cache a new one
                val flowState = dispatchScope.cachedState ?: FlowState(dispatchScope, owner.host).also {
                    dispatchScope.cachedState = it
                }
                owner.current = flowState
                // The reset runs on the state that has just been made current.
                owner.state().reset()
                val state2 = owner.state()
                // The comparison is by identity, so an equal but distinct host still counts as a
                // change and triggers the update and notify.
                if (state2.target !== owner.host) {
                    state2.target = owner.host
                    state2.update(false)
                    DispatchScope.notify(state2.id, false, 7)
                }
            }
        }
    }
}
