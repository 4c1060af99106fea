/*
 * Applies one fixed change to a captured state, chosen by kind. The change can invert a Boolean,
 * set true or false, store a TriggerMode, or pass the state to a setFlag helper with false. Any
 * kind outside 0 to 28 stores true. invoke only forwards to performAction.
 */
package app.booking.ui

import common.SharedStates
import kotlin.jvm.internal.Lambda
import screens.ScreenStates
import settings.TriggerMode

/**
 * Click action on a captured state; [kind] selects whether the state is flipped,
 * set, cleared or given a trigger mode.
 */
class ToggleAction(val kind: Int, val state: V.l0_2<Any?>) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        performAction()
    }

    fun performAction() {
        val state = state
        when (kind) {
            // The inverting kinds cast the current value to Boolean, so the state must hold a
            // Boolean for them; for example, kind 9 on true stores false.
            0 -> state.value = !(state.value as Boolean)
            1 -> state.value = !(state.value as Boolean)
            2 -> state.value = false
            3 -> state.value = true
            4 -> state.value = TriggerMode.NOTIFICATION
            5 -> state.value = TriggerMode.AUTOMATIC
            6 -> state.value = true
            7 -> state.value = true
            8 -> state.value = false
            9 -> state.value = !(state.value as Boolean)
            10 -> state.value = !(state.value as Boolean)
            11 -> state.value = false
            12 -> state.value = !(state.value as Boolean)
            // Kinds 13 and 14 hand the state to ScreenStates.setFlag and SharedStates.setFlag with
            // false, rather than assigning it here.
            13 -> ScreenStates.setFlag(state, false)
            14 -> SharedStates.setFlag(state, false)
            15 -> state.value = !(state.value as Boolean)
            16 -> state.value = !(state.value as Boolean)
            17 -> state.value = false
            18 -> state.value = !(state.value as Boolean)
            19 -> state.value = true
            20 -> state.value = false
            21 -> state.value = true
            22 -> state.value = false
            23 -> state.value = false
            24 -> state.value = false
            25 -> state.value = true
            26 -> state.value = !(state.value as Boolean)
            27 -> state.value = !(state.value as Boolean)
            28 -> state.value = !(state.value as Boolean)
            else -> state.value = true
        }
    }
}
