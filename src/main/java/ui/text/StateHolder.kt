/*
 * Exposes FontLoadManager's load state as a Boolean State. A load state of 1 yields a fixed true
 * state; otherwise a new false state is returned, with a StateObserver registered for it on every
 * such call.
 */
package ui.text

import fontload.FontLoadManager
import runtime.EmptyStateInitializer
import androidx.compose.runtime.State

class StateHolder {
    var currentState: State<Boolean>? = null

    fun getState(): State<Boolean> {
        val snapshot = FontLoadManager.getInstance()
        val currentObservable = snapshot.getLoadState()

        return if (currentObservable == 1) {
            // already loaded
            ImmutableState(true)
        } else {
            // updated once loading finishes
            val newState = kotlin.jvm.internal.k_2.u(false, EmptyStateInitializer.instance)
            snapshot.registerCallback(StateObserver(newState, this))
            newState
        }
    }
}
