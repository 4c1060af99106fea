/*
 * Exposes a StateData built from contains as Compose mutable state.
 */
package app.state

import androidx.compose.runtime.mutableStateOf

class StateHolder(contains: Int) : StateSource {

    val state = mutableStateOf(
        StateData(contains)
    )
}
