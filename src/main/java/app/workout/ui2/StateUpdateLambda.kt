/*
 * Writes into a shared MutableState when invoked with no arguments, the write being chosen by the
 * variant given at construction. Most variants assign false, true, a fresh LoadingState(false),
 * CounterState() or DialogState(). Some variants flip the current value. Variants 1 and 7 instead
 * call setVisible and setOpen with false.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.workout.navigation.isSelected
import app.workout.series.setOpen
import app.workout.ui.CounterState
import app.workout.ui.DialogState
import app.workout.ui.LoadingState
import app.workout.ui.setVisible
import kotlin.jvm.internal.Lambda

class StateUpdateLambda(
    val state: MutableState<Any?>,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                state.value = false
            }
            1 -> {
                setVisible(state, false)
            }
            2 -> {
                state.value = LoadingState(false)
            }
            3 -> {
                state.value = CounterState()
            }
            4 -> {
                state.value = LoadingState(false)
            }
            5 -> {
                state.value = CounterState()
            }
            6 -> {
                state.value = false
            }
            7 -> {
                setOpen(state, false)
            }
            8 -> {
                state.value = DialogState()
            }
            9 -> {
                // Variants 9 to 11 store the negation of what isSelected reports, so afterwards
                // the state holds a Boolean whatever it held before.
                state.value = !isSelected(state)
            }
            10 -> {
                state.value = !isSelected(state)
            }
            11 -> {
                state.value = !isSelected(state)
            }
            12 -> {
                state.value = false
            }
            13 -> {
                state.value = true
            }
            14 -> {
                state.value = true
            }
            15 -> {
                state.value = false
            }
            16 -> {
                state.value = false
            }
            17 -> {
                state.value = false
            }
            18 -> {
                state.value = LoadingState(false)
            }
            19 -> {
                state.value = CounterState()
            }
            20 -> {
                state.value = true
            }
            21 -> {
                // Variants 21 to 24 flip the stored value directly, so true becomes false and
                // false becomes true. A null or non-Boolean value throws.
                state.value = !(state.value as Boolean)
            }
            22 -> {
                state.value = !(state.value as Boolean)
            }
            23 -> {
                state.value = !(state.value as Boolean)
            }
            24 -> {
                state.value = !(state.value as Boolean)
            }
            25 -> {
                state.value = true
            }
            else -> {
                // Any variant outside 0 to 25, such as -1 or 26, sets false.
                state.value = false
            }
        }
    }
}
